/*
 * Handles a result delivered as a Kotlin one-argument callback on the novel-to-script screen,
 * closing the loading dialog before acting on the result.
 */
package com.tortatia.ainovelwexpert.activity;

import com.tortatia.ainovelwexpert.entity.AIResponseEntity;

// `kind` 0 opens the novel list screen, otherwise shows the text of the AI response.
public final class Novel2ScriptResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;
    private final Novel2ScriptActivity activity;

    public Novel2ScriptResultHandler(Novel2ScriptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ((Integer) obj).intValue();
                activity.dismissLoadingDialog();
                activity.openActivity(Novel2ScriptNovelListActivity.class);
                // Kotlin's Function1 needs a return value, so both branches return Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AIResponseEntity response = (AIResponseEntity) obj;
                activity.getLoadingDialog().dismiss();
                activity.convertText(response.getResponse());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
