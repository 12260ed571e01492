/*
 * Flat-map step that turns each ImageUploadData into the String observable built by the
 * repository's wrapUpload, adding no logic of its own.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.ImageUploadData;

class ImageUploadMapper2 implements rx.functions.Func1<ImageUploadData, rx.Observable<String>> {

    final DataRepositoryImpl owner;

    ImageUploadMapper2(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public rx.Observable<String> call(ImageUploadData uploadData) {
        return owner.wrapUpload(uploadData);
    }
}
