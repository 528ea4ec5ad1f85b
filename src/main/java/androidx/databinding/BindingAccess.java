package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The two protected steps of ViewDataBinding that the app's mapper runs for its inline cases (the
 * data-binding processor would have put them in each binding's own constructor). Being in this
 * package gives access to them.
 */
public final class BindingAccess {
    private BindingAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }
}
