package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Fresco's SimpleDraweeView (its Maven artifacts do not resolve here as jars): an
 * ImageView that keeps the image address; images over the network are not fetched, so the view
 * shows its placeholder drawable.
 */
public class SimpleDraweeView extends ImageView {
    private Uri mUri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        mUri = uri == null ? null : Uri.parse(uri);
    }

    @Override
    public void setImageURI(Uri uri) {
        mUri = uri;
    }

    public Uri getImageUri() {
        return mUri;
    }
}
