/* Stand-in for the image-loading library (see README): makes request builders and keeps the
 * options handed to y, which it does once when it is made; nothing is loaded. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    protected S0.f_2 options;

    /**
     * This stub ignores lifecycle and treeNode, unlike Glide, whose RequestManager registers
     * itself as a lifecycle listener.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
            Context context) {
        this.glide = glide;
        this.context = context;
        y(new S0.f_2());
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(glide, this, resourceClass, context);
    }

    protected void y(S0.f_2 options) {
        this.options = options;
    }

    public RequestBuilder m() {
        return as(Bitmap.class);
    }

    public RequestBuilder n() {
        return as(Drawable.class);
    }

    public RequestBuilder load(String string) {
        return n().load(string);
    }
}
