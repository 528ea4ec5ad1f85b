/*
 * Keeps the main screen's tab, badge, refresh and VIP dialog state, and loads the user's info
 * through loadMain. That call hands a suspending user info fetch to ViewModelExt.request, with
 * MainViewModelUserInfoCallback kind 0 as the success handler and kind 1 as the failure handler.
 */
package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.entity.UserInfoBean;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;

@StabilityInferred(parameters = 0)
public final class MainViewModel extends BaseViewModel {
    public final ObservableField tabIndex;
    public final ObservableField showDot;
    /**
     * Starts at 0 rather than null, so unboxing a read gives a number before anything updates it.
     */
    public final ObservableField<Integer> refreshCount = new ObservableField<>(Integer.valueOf(0));
    public final ObservableField<Boolean> showVipDialog = new ObservableField<>(Boolean.FALSE);
    /**
     * A plain field, not observable, so changing it notifies no binding; it starts false.
     */
    public boolean userInfoLoaded;

    public MainViewModel() {
        this.tabIndex = new ObservableField(Integer.valueOf(0));
        this.showDot = new ObservableField(Boolean.FALSE);
    }

    public final void loadMain() {
        ViewModelExt.<UserInfoBean>request(this,
            continuation -> FetchUserInfoCoroutineKt.fetchUserInfoCoroutine(continuation),
            new MainViewModelUserInfoCallback(this, 0),
            new MainViewModelUserInfoCallback(this, 1),
            false
        );
    }
}
