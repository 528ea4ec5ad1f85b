/*
 * Starts a list reload on one of two screens when the keyboard's search key is pressed. The kind
 * given at construction selects the screen, and the stored activity is cast to that screen's type
 * only when the event arrives.
 */
package com.tortatia.ainovelwexpert.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tortatia.ainovelwexpert.base.BaseViewModelActivity;

/** Editor-action listener that refreshes the list when the IME search action is pressed. */
// `kind` picks the target activity class (NovelListActivity=0, ShortPlayCreateActivity otherwise).
public final class SearchActionListener implements TextView.OnEditorActionListener {
    private final int kind;
    /**
     * Typed as the shared base class so one listener fits both screens. A kind that does not match
     * the real activity type causes a ClassCastException on the first search.
     */
    private final BaseViewModelActivity activity;

    public SearchActionListener(BaseViewModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0: {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    NovelListActivity activity = (NovelListActivity) this.activity;
                    activity.showLoadingDialog();
                    activity.getViewBinding().recyclerViewNovel.onRefresh();
                }
                // Returning false reports the action as not handled, for the search action and for
                // every other action.
                return false;
            }
            default: {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ShortPlayCreateActivity activity = (ShortPlayCreateActivity) this.activity;
                    activity.showLoadingDialog();
                    activity.getViewBinding().recyclerViewShortPlay.onRefresh();
                }
                return false;
            }
        }
    }
}
