/*
 * A final subclass of S0.f_2 whose overrides call the superclass with the same arguments and cast
 * the result to GlideRequestOptions, so chained option calls keep this type. GlideRequestManager.y
 * creates a fresh instance and fills it through a whenever it receives options of another type.
 * Each cast holds only while the superclass returns this object or one of the same class; any
 * other result throws ClassCastException. Because the class is final, these overrides are the only
 * ones that can apply to it.
 */
package app.ui;

import B0.l_2;

import D0.j_2;

import K0.o_2;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends S0.f_2 implements Cloneable {

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions a(@NonNull S0.a_2 options) {
        // This is the call GlideRequestManager.y uses to copy foreign options into a new instance.
        return (GlideRequestOptions) super.a(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions c0(@NonNull B0.f_2 transformation) {
        return (GlideRequestOptions) super.c0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        // The copy is cast, so it succeeds only if the superclass clone keeps this runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions b0(@NonNull B0.g_2 option, @NonNull Object value) {
        // The option and value are forwarded together; their match is not checked here.
        return (GlideRequestOptions) super.b0(option, value);
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions d0(float sizeMultiplier) {
        return (GlideRequestOptions) super.d0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions e(@NonNull Class decodeClass) {
        return (GlideRequestOptions) super.e(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions e0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequestOptions) super.e0(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions f(@NonNull j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions f0(@NonNull l_2 priority) {
        // The argument's type selects the superclass method; X below takes the separate Priority
        // type.
        return (GlideRequestOptions) super.f0(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions g(@NonNull o_2 downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions j0(boolean isCacheable) {
        return (GlideRequestOptions) super.j0(isCacheable);
    }


    @NonNull
    @Override @CheckResult
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions W(int overrideWidth, int overrideHeight) {
        // Width and height go through in the same order, with no range check here.
        return (GlideRequestOptions) super.W(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestOptions X(@NonNull Priority priority) {
        // Forwards the Priority as given; only the return type differs from the superclass.
        return (GlideRequestOptions) super.X(priority);
    }
}
