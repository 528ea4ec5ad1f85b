package com.tortatia.ainovelwexpert.viewModel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.ainovelwexpert.activity.ActivityLambda;
import com.tortatia.ainovelwexpert.base.BaseViewModel;
import com.tortatia.ainovelwexpert.ext.CommonExt;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;

import java.util.List;

import kotlin.Unit;
import okhttp3.MultipartBody;

@StabilityInferred(parameters = 0)
public final class ReportActivityViewModel extends BaseViewModel {
    public final ObservableField reportType;
    /** Count of reports sent (ActivityLambda case 8); the screen clears its form on each change. */
    public final ObservableField<Integer> uploadCount = new ObservableField<>(Integer.valueOf(0));

    /**
     * reportType starts at 0, so it is not null before the user picks a type.
     */
    public ReportActivityViewModel() {
        this.reportType = new ObservableField(Integer.valueOf(0));
    }

    /**
     * Sends the report (POST api/complaint) with its images; success bumps uploadCount, a failure
     * is shown as a toast.
     */
    public final void reportSignUp(String content, String contact, List<MultipartBody.Part> images) {
        ViewModelExt.<String>request(this, continuation -> ReportFeedbackFetchKt.fetchReportFeedback(content, contact, images, continuation), value -> {
            new ActivityLambda(this, 8).invoke(value);
            return Unit.INSTANCE;
        }, e -> {
            CommonExt.showToast(e.getErrorMsg());
            return Unit.INSTANCE;
        }, false);
    }
}
