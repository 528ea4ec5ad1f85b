package com.tortatia.ainovelwexpert.viewModel;

import com.tortatia.ainovelwexpert.entity.AIResponseEntity;

import callback.ResultCallback;

/**
 * switching_field picks the action. 0 sets progress from an Integer, and any other value posts an
 * AIResponseEntity to result.
 */
public final class Novel2ScriptCallback implements ResultCallback {
    public final int switching_field;
    public final Novel2ScriptActivityViewModel viewModel;

    public Novel2ScriptCallback(Novel2ScriptActivityViewModel novel2ScriptActivityViewModel, int i) {
        this.switching_field = i;
        this.viewModel = novel2ScriptActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen case throws ClassCastException. The default branch
        // calls setValue, so it needs the main thread.
        return switch (this.switching_field) {
            case 0 -> {
                Integer it = (Integer) obj;
                this.viewModel.progress.set(it);
                yield d3.q_2.a;
            }
            default -> {
                AIResponseEntity it2 = (AIResponseEntity) obj;
                this.viewModel.result.setValue(it2);
                yield d3.q_2.a;
            }
        };
    }
}
