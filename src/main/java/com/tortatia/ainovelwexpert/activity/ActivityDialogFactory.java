/*
 * Builds a dialog on demand for whichever activity it was given, so one class can serve several
 * screens. The constructor stores an untyped target and a kind. Each invoke() call switches on the
 * kind, casts the target to the matching activity and constructs a new dialog around it.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.dialog.LoadingTextDialog;
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog;
import com.tortatia.ainovelwexpert.dialog.TextDialog;
import com.tortatia.ainovelwexpert.dialog.VIPBackTipDialog2;

// `kind` picks the dialog built by this factory; target is HasOutlineActivity=0, Novel2ScriptActivity=1, NovelOptimizeActivity=2, NovelResultActivity=3, OutlineResultActivity=4, SwapResultActivity=5, VipActivity=6; any other kind returns the target itself.
public final class ActivityDialogFactory implements p3.a_2 {
    private final int kind;
    /**
     * Held as Object because it may be any of seven activity types. The cast in each case throws
     * ClassCastException if target and kind do not match, for example kind 6 with a
     * NovelResultActivity.
     */
    private final Object target;

    public ActivityDialogFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object activity = target;
        switch (kind) {
            case 0: {
                int ignored = HasOutlineActivity.DEFAULT_VALUE;
                // The two loading screens share LoadingTextDialog, so kinds 0 and 1 differ only in
                // the cast.
                return new LoadingTextDialog((HasOutlineActivity) activity);
            }
            case 1: {
                int ignored = Novel2ScriptActivity.defaultInt;
                return new LoadingTextDialog((Novel2ScriptActivity) activity);
            }
            case 2: {
                int ignored = NovelOptimizeActivity.NONE_VALUE;
                return new NovelOptimizeDialog((NovelOptimizeActivity) activity);
            }
            case 3: {
                int ignored = NovelResultActivity.DEFAULT_VALUE;
                return new TextDialog((NovelResultActivity) activity);
            }
            case 4: {
                int ignored = OutlineResultActivity.DEFAULT_STATUS;
                return new TextDialog((OutlineResultActivity) activity);
            }
            case 5: {
                int ignored = SwapResultActivity.DEFAULT_FLAG;
                return new TextDialog((SwapResultActivity) activity);
            }
            case 6: {
                int ignored = VipActivity.DEFAULT_MODE;
                return new VIPBackTipDialog2((VipActivity) activity);
            }
            default:
                return activity;
        }
    }
}
