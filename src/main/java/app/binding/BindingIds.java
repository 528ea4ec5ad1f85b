/*
 * Holds a fixed lookup from the integer ids 0, 1 and 2 to their string names.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray<String> idToName = new SparseArray<>(3);
    static {
        idToName.put(0, "_all");
        idToName.put(1, "viewModel");
        idToName.put(2, "vm");
    }
}
