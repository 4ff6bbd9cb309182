/* Stand-in for the image-loading library (see README): a request's options, its listener and its
 * model, kept as given; nothing is loaded. */
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder extends S0.a_2 {
    /**
     * Every argument is ignored in this stub, whereas Glide's RequestBuilder keeps them for
     * loading.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass,
            Context context) {
    }

    public RequestBuilder k0(S0.e_2 listener) {
        return (RequestBuilder) set("k0", listener);
    }

    public RequestBuilder load(Object model) {
        return (RequestBuilder) set("model", model);
    }

    public RequestBuilder load(String model) {
        return load((Object) model);
    }
}
