/*
 * Callback that takes one raw ArrayList and one String together in a single accept call.
 */
package app.ui.listener;

import java.util.ArrayList;

public interface NovelTextCallback {
    void accept(ArrayList arrayList, String str);
}
