/*
 * Extends Glide's RequestBuilder so that every chained call returns this subclass rather than the
 * base type. Each override calls the superclass method with the same arguments and casts its
 * result to GlideRequestBuilder. That cast holds only while the superclass returns this builder or
 * an object of this class; a result of any other class throws ClassCastException. Instances come
 * from GlideRequestManager.as, and the package-private constructor keeps creation inside app.ui.
 */
package app.ui;

import D0.j_2;

import K0.o_2;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class GlideRequestBuilder extends RequestBuilder implements Cloneable {
    /**
     * All four arguments go to the superclass unchanged; GlideRequestManager.as passes its own
     * glide and context fields and itself as the manager.
     */
    GlideRequestBuilder(@NonNull Glide glide,
                               RequestManager requestManager,
                               Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass,context);
    }

    @NonNull @CheckResult
    @Override
    public GlideRequestBuilder k0(@Nullable S0.e_2 targetListener) {
        // A null listener is passed through as given; no check is made here.
        return (GlideRequestBuilder) super.k0(targetListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder a(@NonNull S0.a_2 options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder clone() {
        // The copy is cast too, so it succeeds only if the superclass clone keeps the runtime
        // class of this builder.
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder e(@NonNull Class decodeClass) {
        return (GlideRequestBuilder) super.e(decodeClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder f(@NonNull j_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.f(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder g(@NonNull o_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.g(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder load(@Nullable Object model) {
        // A call with a String argument binds to the String overload below at compile time; any
        // other model type comes here.
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder load(@Nullable String model) {
        // A bare null literal also binds here, because String is more specific than Object in Java
        // overload resolution.
        return (GlideRequestBuilder) super.load(model);
    }


    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder Q() {
        return (GlideRequestBuilder) super.Q();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder R() {
        return (GlideRequestBuilder) super.R();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder S() {
        return (GlideRequestBuilder) super.S();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder T() {
        return (GlideRequestBuilder) super.T();
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder W(int overrideWidth, int overrideHeight) {
        // Both sizes are forwarded in the same order; no range check is made in this class.
        return (GlideRequestBuilder) super.W(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder X(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.X(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder b0(@NonNull B0.g_2 option, @NonNull Object value) {
        // The option and its value are forwarded as a pair; nothing here checks that the value's
        // type suits the option.
        return (GlideRequestBuilder) super.b0(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder c0(@NonNull B0.f_2 transformation) {
        // Passes the argument as given; null handling is left to the superclass.
        return (GlideRequestBuilder) super.c0(transformation);
    }

    @NonNull
    @Override @CheckResult
    public GlideRequestBuilder d0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.d0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder e0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequestBuilder) super.e0(useUnlimitedSourceGeneratorsPool);
    }

    /**
     * The parameter type decides which superclass method is called; the name has no effect, and X
     * takes the Priority type separately.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder f0(@NonNull B0.l_2 priority) {
        return (GlideRequestBuilder) super.f0(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder j0(boolean isCacheable) {
        // Forwards the flag unchanged; this override adds only the cast.
        return (GlideRequestBuilder) super.j0(isCacheable);
    }
}
