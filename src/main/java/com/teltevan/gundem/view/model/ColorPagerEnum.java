/*
 * Three pager pages in fixed order, each tied to one layout resource id returned by
 * getLayoutResId; ordinals 0 to 2 follow declaration order.
 */
package com.teltevan.gundem.view.model;

import com.teltevan.gundem.R;

public enum ColorPagerEnum{

    FIRST(R.layout.item_bling_first),
    SECOND(R.layout.item_bling_second),
    THIRD(R.layout.item_bling_third);

    private int layoutResId;

    ColorPagerEnum(int layoutResId){
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId(){
        return layoutResId;
    }
}
