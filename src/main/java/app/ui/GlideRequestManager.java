/*
 * Makes a RequestManager hand out GlideRequestBuilder instances instead of base builders. as
 * creates the typed builder directly, and m, n and load cast the superclass result, which holds
 * only if the superclass builds those results through as. y makes sure options reach the
 * superclass as GlideRequestOptions.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder as(@NonNull Class resourceClass) {
        // The builder is bound to this manager and shares its glide and context.
        return new GlideRequestBuilder(glide,this, resourceClass, context);
    }

    protected void y(@NonNull S0.f_2 options) {
        // Options of any other type are first copied into a GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.y(options);
        } else {
            // A new GlideRequestOptions receives the given options through a, and that new object,
            // not the caller's, goes to the superclass.
            super.y(new GlideRequestOptions().a(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder n() {
        return (GlideRequestBuilder) super.n();
    }


    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder load(@Nullable String string) {
        // A null string is forwarded as given.
        return (GlideRequestBuilder) super.load(string);
    }
}
