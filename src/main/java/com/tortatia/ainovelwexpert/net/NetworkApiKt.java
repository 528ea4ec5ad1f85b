/*
 * Supplies APIService instances from NetworkApi for a base URL. That URL comes from the
 * ainovel.base_url system property, or the built-in default when the property is unset.
 */
package com.tortatia.ainovelwexpert.net;

import com.tortatia.ainovelwexpert.base.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NetworkApiKt {
    /**
     * SYNCHRONIZED mode means concurrent first callers wait for a single initialization, which
     * LazyProvider computes once.
     */
    private static final Lazy apiServiceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(6));

    public static final APIService getApiService() {
        return (APIService)apiServiceLazy.getValue();
    }

    /**
     * Goes through NetworkApi on every call instead of reading the shared lazy value.
     */
    public static final APIService createApiService() {
        return buildApiService();
    }

    private static final APIService buildApiService() {
        NetworkApi networkApiCompanion = NetworkApi.Companion.getINSTANCE();
        return networkApiCompanion.getApi(APIService.class, System.getProperty("ainovel.base_url", "https://api.example/"));
    }

}
