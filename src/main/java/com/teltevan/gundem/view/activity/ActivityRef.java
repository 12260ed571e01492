package com.teltevan.gundem.view.activity;

class ActivityRef {

    final BaseActivity activity;
    int index;
    int count;

    ActivityRef(BaseActivity activity) {
        this.activity = activity;
    }
}
