/*
 * Keeps typed references to the roles screen's views in final public fields. The constructor first
 * initialises ViewDataBinding with the root and component, then assigns its ten view arguments,
 * each to the field of the same name. Because the fields are final, a binding never points at a
 * different view later.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeEditView;

/**
 * Views of the novel roles screen. The count 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ActivityNovelRolesBinding extends ViewDataBinding {

    public final TextView btnAiWriteCostar;
    public final TextView btnAiWriteProtagonist;
    public final TextView btnCreate;
    /**
     * Both editors are TypeEditView, and the costar and protagonist fields differ only by name, so
     * the compiler cannot catch swapped constructor arguments.
     */
    public final TypeEditView edNovelCostar;
    public final TypeEditView edNovelProtagonist;
    /**
     * The tips, char and num labels are plain TextViews with no link to the editors; setting their
     * text is left to the caller.
     */
    public final TextView tvNovelCostarAiTips;
    public final TextView tvNovelCostarChar;
    public final TextView tvNovelCostarNum;
    public final TextView tvNovelProtagonistAiTips;
    public final TextView tvNovelProtagonistNum;

    public ActivityNovelRolesBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteCostar, TextView btnAiWriteProtagonist, TextView btnCreate,
            TypeEditView edNovelCostar, TypeEditView edNovelProtagonist, TextView tvNovelCostarAiTips,
            TextView tvNovelCostarChar, TextView tvNovelCostarNum, TextView tvNovelProtagonistAiTips,
            TextView tvNovelProtagonistNum) {
        super((Object) bindingComponent, root, 0);
        this.btnAiWriteCostar = btnAiWriteCostar;
        this.btnAiWriteProtagonist = btnAiWriteProtagonist;
        this.btnCreate = btnCreate;
        this.edNovelCostar = edNovelCostar;
        this.edNovelProtagonist = edNovelProtagonist;
        this.tvNovelCostarAiTips = tvNovelCostarAiTips;
        this.tvNovelCostarChar = tvNovelCostarChar;
        this.tvNovelCostarNum = tvNovelCostarNum;
        this.tvNovelProtagonistAiTips = tvNovelProtagonistAiTips;
        this.tvNovelProtagonistNum = tvNovelProtagonistNum;
    }
}
