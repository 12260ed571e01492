/*
 * Shows one zoomable gallery image. onCreate reads the image URL from the arguments under
 * "imgurl", and onCreateView hands it to the shared Universal Image Loader. That loader's listener
 * stores the decoded bitmap back through setBitmap. onDestroyView cancels any pending load for the
 * view and drops the drawable and bitmap references.
 */
package com.teltevan.gundem.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.ImageOptions;
import com.teltevan.gundem.tools.util.Logger;

import uk.co.senab.photoview.PhotoView;

public class GalleryItemFragment extends BaseFragment {
    private View rootView;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private String imageUrl = "";
    private PhotoView photoView;
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onFeedUpdated() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not retained across configuration changes, so the fragment is rebuilt and onCreate reads
        // the arguments again.
        setRetainInstance(false);
        // getArguments must return a Bundle; a missing "imgurl" key yields null, which then
        // reaches the loader as the URL.
        imageUrl = getArguments().getString("imgurl");
        Logger.debug("gallery","onCreate");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("gallery","onDestroy");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gallery_detail_content, container, false);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        Logger.debug("gallery","onCreateView");
        initPhotoView(rootView);

        return rootView;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void initPhotoView(View v) {

        com.nostra13.universalimageloader.core.DisplayImageOptions options = ImageOptions.fadeOptions();

        photoView = (PhotoView) v.findViewById(R.id.imageView);
        // Taps on the photo go to the host activity's toggleChrome.
        photoView.setOnViewTapListener(new PhotoTapListener(this));

        imageLoader.displayImage(imageUrl, photoView, options, new ImageLoadListener(photoView, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(imageLoader != null){
            // Cancelling before the drawable is cleared keeps a late load from writing a bitmap
            // into the view being torn down.
            imageLoader.cancelDisplayTask(photoView);
        }
        photoView.setImageDrawable(null);
        if (bitmap != null) {
            bitmap = null;
        }
        Logger.debug("gallery","onDestroyView");
    }


    @Override
    public String getPageName() {
        return "gallery_item_fragment";
    }
}
