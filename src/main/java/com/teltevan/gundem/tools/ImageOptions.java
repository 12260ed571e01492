package com.teltevan.gundem.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.f.a.b.d_2;
import com.f.a.b.f_2;
import com.f.a.b.a.e_2;
import com.f.a.b.c.b_2;
import com.teltevan.gundem.R;

/**
 * Display option presets for the image loader.
 */
public class ImageOptions {

    /**
     * Each preset starts from a new f_2, so presets share no builder state.
     */
    public static d_2 defaultOptions() {
        return new f_2()
                .b(false)
                .a(R.drawable.cover_eye_catcher3x)
                .b(R.drawable.cover_eye_catcher3x)
                .c(R.drawable.cover_eye_catcher3x)
                .a(e_2.IN_SAMPLE_INT)
                .a(Bitmap.Config.RGB_565)
                .c(true)
                .d(true)
                .a();
    }

    public static d_2 placeholderOptions() {
        return new f_2()
                .a(R.drawable.no_avatar3x)
                .b(false)
                .a(e_2.IN_SAMPLE_INT)
                .a(Bitmap.Config.RGB_565)
                .c(true)
                .d(true)
                .a();
    }

    public static d_2 errorOptions() {
        return new f_2()
                .a(2130838003)
                .b(false)
                .a(e_2.IN_SAMPLE_INT)
                .a(Bitmap.Config.RGB_565)
                .c(true)
                .d(true)
                .a();
    }

    public static d_2 emptyOptions() {
        return new f_2()
                .a(2130838004)
                .b(false)
                .a(e_2.IN_SAMPLE_INT)
                .a(Bitmap.Config.RGB_565)
                .c(true)
                .d(true)
                .a();
    }


    /**
     * This is the only preset that takes a Drawable instead of a fixed resource. preload is passed
     * to the builder as given.
     */
    public static d_2 drawableOptions(Drawable preload) {
        return new f_2()
                .a(preload)
                .b(true)
                .a(new b_2(500))
                .c(true)
                .d(true)
                .a(true)
                .a();
    }

    /**
     * This has the same chain as drawableOptions, but R.drawable.no_avatar3x takes the place of a
     * caller-supplied Drawable.
     */
    public static d_2 fadeOptions() {
        return new f_2()
                .a(R.drawable.no_avatar3x)
                .b(false)
                .a(new b_2(500))
                .c(true)
                .d(true)
                .a(true)
                .a();
    }


}
