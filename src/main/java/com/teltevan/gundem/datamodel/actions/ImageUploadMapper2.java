package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.ImageUploadData;

/**
 * Delegates each upload response unchanged to wrapUpload.
 */
class ImageUploadMapper2 implements f.c.g_2<ImageUploadData, f.c_2<String>> {

    final DataRepositoryImpl owner;

    ImageUploadMapper2(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public f.c_2<String> call(ImageUploadData uploadData) {
        return owner.wrapUpload(uploadData);
    }
}
