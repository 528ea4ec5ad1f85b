package com.tortatia.ainovelwexpert.base;

import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.net.AppException;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The UI LiveData of a BaseViewModel (its uiChange). The two dialog ones are created only on
 * first access.
 */
public final class ViewModelHolder {

    /**
     * Indexes 1 and 2 each build their own MutableLiveData, so these two never share an instance.
     */
    public final Lazy showDialogLazy = LazyKt.lazy(new LazyProvider(1));

    public final Lazy dismissDialogLazy = LazyKt.lazy(new LazyProvider(2));

    /** Page state and request failures, observed by every BaseViewModelActivity. */
    public final MutableLiveData<Status> stateChange = new MutableLiveData<>();
    public final MutableLiveData<AppException> stateError = new MutableLiveData<>();

    /** A message to toast, and a screen class to open, for the fragment that shows this model. */
    public final MutableLiveData<String> toastEvent = new MutableLiveData<>();
    public final MutableLiveData<Class<?>> navigateEvent = new MutableLiveData<>();

    /** Loading dialog request, carrying its message. */
    public final MutableLiveData<String> getShowDialog() {
        return (MutableLiveData<String>) showDialogLazy.getValue();
    }

    public final MutableLiveData<Boolean> getDismissDialog() {
        return (MutableLiveData<Boolean>) dismissDialogLazy.getValue();
    }
}
