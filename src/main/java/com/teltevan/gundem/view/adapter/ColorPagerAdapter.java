/*
 * Pages a ViewPager through the ColorPagerEnum constants, one page per constant in declaration
 * order. Each page is the view inflated from that constant's layout resource. That view also
 * serves as the page key, so isViewFromObject compares by identity and destroyItem removes that
 * same view from the container.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.view.model.ColorPagerEnum;

public class ColorPagerAdapter extends PagerAdapter {

    private Context context;

    public ColorPagerAdapter(Context context) {
        this.context = context;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position indexes values() directly, so it must be below getCount().
        ColorPagerEnum colorPagerEnum = ColorPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(colorPagerEnum.getLayoutResId(), container, false);
        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ColorPagerEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
