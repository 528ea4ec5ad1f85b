package com.tortatia.ainovelwexpert.base;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds two separate LiveData instances that are created only on first access.
 */
public final class ViewModelHolder {

    /**
     * Indexes 1 and 2 each build their own MutableLiveData, so these two never share an instance.
     */
    public final Lazy firstLiveData = LazyKt.lazy(new LazyProvider(1));

    public final Lazy secondLiveData = LazyKt.lazy(new LazyProvider(2));
}
