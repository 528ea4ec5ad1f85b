/*
 * Acts as a single factory for kotlin.LazyKt.lazy. Each instance builds one kind of object, chosen
 * by its index: a ViewModelHolder, a MutableLiveData, or a network-layer object obtained from
 * DownLoadManager, NetworkApi or NetworkApiKt.
 */
package com.tortatia.ainovelwexpert.base;

import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.net.NetworkApi;
import com.tortatia.ainovelwexpert.net.NetworkApiKt;
import com.tortatia.ainovelwexpert.net.download.DownLoadManager;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int providerIndex;

    public LazyProvider(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    /**
     * Always selects index 0, so the lazy value becomes a new ViewModelHolder.
     */
    public LazyProvider(BaseViewModel baseViewModel) {
        this.providerIndex = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
    // Runs only when the wrapping Lazy is first read, so each object is created on demand. Indices
    // 1 and 2 both give a new empty MutableLiveData, which ViewModelHolder uses for its two dialog
    // streams. Any index above 5 falls to the default branch and creates the API service.
    switch (this.providerIndex) {
        case 0:
            return new ViewModelHolder();
        case 1:
            return new MutableLiveData();
        case 2:
            return new MutableLiveData();
        case 3:
            return DownLoadManager.create();
        case 4:
            return NetworkApi.createCookieJar();
        case 5:
            return NetworkApi.createInstance();
        default:
            return NetworkApiKt.createApiService();
    }
    }
}
