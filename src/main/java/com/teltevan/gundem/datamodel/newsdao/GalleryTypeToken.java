/*
 * Subclasses Gson's TypeToken so getType() yields ArrayList<GalleryItemModel>, used when NewsDao
 * parses stored photo JSON.
 */
package com.teltevan.gundem.datamodel.newsdao;

import com.teltevan.gundem.view.model.GalleryItemModel;

import java.util.ArrayList;

class GalleryTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GalleryItemModel>> {
    final NewsDao owner;

    GalleryTypeToken(NewsDao newsdao) {
        super();
        owner = newsdao;
    }
}
