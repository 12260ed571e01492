/*
 * Builds Universal Image Loader display options, each call returning a new DisplayImageOptions
 * from its own builder. The four resource-placeholder presets keep images out of the memory cache,
 * cache them on disk, decode with RGB_565 and integer subsampling, and honour EXIF orientation.
 * They differ mainly in the loading drawable. The two fade presets animate over 500 ms and clear
 * the view before loading.
 */
package com.teltevan.gundem.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.teltevan.gundem.R;

/**
 * Display option presets for the image loader.
 */
public class ImageOptions {

    /**
     * Each preset starts from a new Builder, so presets share no builder state.
     */
    public static DisplayImageOptions defaultOptions() {
        // One drawable serves for loading, empty URI and failure, so the view shows the same image
        // whether the load is pending or has failed.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .showImageOnLoading(R.drawable.cover_eye_catcher3x)
                .showImageForEmptyUri(R.drawable.cover_eye_catcher3x)
                .showImageOnFail(R.drawable.cover_eye_catcher3x)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Sets only a loading image, the avatar placeholder; unlike defaultOptions, no empty-URI or
     * failure image is configured.
     */
    public static DisplayImageOptions placeholderOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_avatar3x)
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Identical to placeholderOptions except that the error drawable is shown while loading.
     */
    public static DisplayImageOptions errorOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_load_error)
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Identical to placeholderOptions except that the empty-image drawable is shown while loading.
     */
    public static DisplayImageOptions emptyOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_empty)
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }


    /**
     * Takes the loading image as a Drawable rather than a resource id. Unlike the other presets,
     * it caches in memory and leaves scale type and bitmap config at the builder defaults.
     */
    public static DisplayImageOptions drawableOptions(Drawable preload) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(preload)
                .cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(500))
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    /**
     * Same fade and view reset as drawableOptions, but uses the avatar resource while loading and
     * skips memory caching.
     */
    public static DisplayImageOptions fadeOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.no_avatar3x)
                .cacheInMemory(false)
                .displayer(new FadeInBitmapDisplayer(500))
                .cacheOnDisk(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
    }


}
