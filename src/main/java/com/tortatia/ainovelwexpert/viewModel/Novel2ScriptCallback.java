package com.tortatia.ainovelwexpert.viewModel;

import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.net.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action. 0 sets progress from an Integer, 1 posts an AIResponseEntity
 * to result, and any other value posts the AppException to errorData.
 */
public final class Novel2ScriptCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Novel2ScriptActivityViewModel viewModel;

    public Novel2ScriptCallback(Novel2ScriptActivityViewModel novel2ScriptActivityViewModel, int i) {
        this.kind = i;
        this.viewModel = novel2ScriptActivityViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A wrong argument type for the chosen case throws ClassCastException. The other branches
        // call setValue, so they need the main thread.
        return switch (this.kind) {
            case 0 -> {
                Integer it = (Integer) obj;
                this.viewModel.progress.set(it);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                AIResponseEntity response = (AIResponseEntity) obj;
                this.viewModel.result.setValue(response);
                yield Unit.INSTANCE;
            }
            default -> {
                this.viewModel.errorData.setValue((AppException) obj);
                yield Unit.INSTANCE;
            }
        };
    }
}
