package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.ainovelwexpert.databinding.ActivityLoginCodeBinding;
import com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel;

/**
 * Two-way half of the code login binding: copies a view's state back into the view model. index 0
 * is the agreement box (agreed), 1 the phone field (account), 2 the code field (captcha). Nothing
 * is copied while no view model is set.
 */
public final class ViewListener implements InverseBindingListener {
    private final ActivityLoginCodeBinding binding;
    private final int index;

    public ViewListener(ActivityLoginCodeBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        LoginActivityViewModel viewModel = binding.getViewModel();
        if (viewModel == null) {
            return;
        }
        switch (index) {
            case 0:
                viewModel.agreed.set(binding.cbAgreement.isChecked());
                break;
            case 1:
                viewModel.account.set(TextViewBindingAdapter.getTextString(binding.etPhone));
                break;
            default:
                viewModel.captcha.set(TextViewBindingAdapter.getTextString(binding.etVerCode));
        }
    }
}
