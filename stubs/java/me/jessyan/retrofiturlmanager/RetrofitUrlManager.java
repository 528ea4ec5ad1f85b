// Stand-in for the RetrofitUrlManager library (me.jessyan:retrofit-url-manager), which is not
// served: only what BaseNetworkApi calls. The app sets no per-domain base URL, so with() leaves the
// builder as it is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Returns the builder itself: no domain is ever registered to rewrite. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
