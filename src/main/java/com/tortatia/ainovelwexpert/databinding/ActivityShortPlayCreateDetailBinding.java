/*
 * Gives the short-play creation screen's views as final public fields, set once by a constructor
 * that takes all thirty-eight views in declaration order after passing the component and root to
 * ViewDataBinding. The views come in repeated sets, one each for introduction, main storyline,
 * name, requirement and roles. Each set has an AI-write button, a TypeEditView editor, a delete
 * icon, tips and count labels, and a RelativeLayout. The binding links none of these together; it
 * only keeps the references so screen code can wire them.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.TypeEditView;

/**
 * Views of the short-play create detail screen. The count 0 passed to super means no observable
 * fields are tracked.
 */
public abstract class ActivityShortPlayCreateDetailBinding extends ViewDataBinding {

    /**
     * There are five AI-write buttons, one per text section; each is a TextView, so the compiler
     * cannot catch one passed in another's place.
     */
    public final TextView btnAiWriteIntroduction;
    public final TextView btnAiWriteMainStoryline;
    public final TextView btnAiWriteName;
    public final TextView btnAiWriteRequirement;
    public final TextView btnAiWriteRoles;
    public final TextView btnCreate;
    /**
     * Duration and episode counts use AppCompatEditText rather than TypeEditView; this class
     * parses nothing, so any number conversion and checks for empty or non-numeric input fall to
     * the caller.
     */
    public final AppCompatEditText edShortPlayDurationNum;
    public final AppCompatEditText edShortPlayEpisodeNum;
    /**
     * The five TypeEditView editors share one type, so the order of constructor arguments alone
     * decides which section each field points to.
     */
    public final TypeEditView edShortPlayIntroduction;
    public final TypeEditView edShortPlayMainStoryline;
    public final TypeEditView edShortPlayName;
    public final TypeEditView edShortPlayRequirement;
    public final TypeEditView edShortPlayRoles;
    /**
     * Each delete icon matches by name the editor of the same section; clearing that editor on a
     * tap is not done here.
     */
    public final AppCompatImageView ivDeleteShortPlayIntroduction;
    public final AppCompatImageView ivDeleteShortPlayMainStoryline;
    public final AppCompatImageView ivDeleteShortPlayName;
    public final AppCompatImageView ivDeleteShortPlayRequirement;
    public final AppCompatImageView ivDeleteShortPlayRoles;
    /**
     * ivFemale and ivMale are separate image views, with no exclusive-choice logic in this class.
     */
    public final AppCompatImageView ivFemale;
    public final AppCompatImageView ivMale;
    public final NestedScrollView scrollView;
    /**
     * Tips and Num labels come in pairs, one pair per section and ten TextViews in all; this
     * binding does not derive their text from the editors.
     */
    public final TextView tvShortPlayIntroductionAiTips;
    public final TextView tvShortPlayIntroductionNum;
    public final TextView tvShortPlayMainStorylineAiTips;
    public final TextView tvShortPlayMainStorylineNum;
    public final TextView tvShortPlayNameAiTips;
    public final TextView tvShortPlayNameNum;
    public final TextView tvShortPlayRequirementAiTips;
    public final TextView tvShortPlayRequirementNum;
    public final TextView tvShortPlayRolesAiTips;
    public final TextView tvShortPlayRolesNum;
    public final TextView tvShortPlayStyle;
    public final TextView tvShortPlayType;
    /**
     * There is one RelativeLayout per section, so a caller can show, hide or style a whole section
     * through one reference.
     */
    public final RelativeLayout viewShortPlayIntroduction;
    public final RelativeLayout viewShortPlayMainStoryline;
    public final RelativeLayout viewShortPlayName;
    public final RelativeLayout viewShortPlayRequirement;
    public final RelativeLayout viewShortPlayRoles;

    /**
     * With thirty-eight positional arguments, most of them TextView, TypeEditView or
     * AppCompatImageView, a swapped pair compiles silently; for example, passing
     * tvShortPlayNameNum where tvShortPlayNameAiTips is expected makes each field refer to the
     * other's view.
     */
    public ActivityShortPlayCreateDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteIntroduction, TextView btnAiWriteMainStoryline, TextView btnAiWriteName,
            TextView btnAiWriteRequirement, TextView btnAiWriteRoles, TextView btnCreate,
            AppCompatEditText edShortPlayDurationNum, AppCompatEditText edShortPlayEpisodeNum,
            TypeEditView edShortPlayIntroduction, TypeEditView edShortPlayMainStoryline,
            TypeEditView edShortPlayName, TypeEditView edShortPlayRequirement, TypeEditView edShortPlayRoles,
            AppCompatImageView ivDeleteShortPlayIntroduction,
            AppCompatImageView ivDeleteShortPlayMainStoryline, AppCompatImageView ivDeleteShortPlayName,
            AppCompatImageView ivDeleteShortPlayRequirement, AppCompatImageView ivDeleteShortPlayRoles,
            AppCompatImageView ivFemale, AppCompatImageView ivMale, NestedScrollView scrollView,
            TextView tvShortPlayIntroductionAiTips, TextView tvShortPlayIntroductionNum,
            TextView tvShortPlayMainStorylineAiTips, TextView tvShortPlayMainStorylineNum,
            TextView tvShortPlayNameAiTips, TextView tvShortPlayNameNum,
            TextView tvShortPlayRequirementAiTips, TextView tvShortPlayRequirementNum,
            TextView tvShortPlayRolesAiTips, TextView tvShortPlayRolesNum, TextView tvShortPlayStyle,
            TextView tvShortPlayType, RelativeLayout viewShortPlayIntroduction,
            RelativeLayout viewShortPlayMainStoryline, RelativeLayout viewShortPlayName,
            RelativeLayout viewShortPlayRequirement, RelativeLayout viewShortPlayRoles) {
        // Runs first, as Java requires, so the base binding owns the root before the thirty-eight
        // assignments; the cast selects the Object overload of the base constructor.
        super((Object) bindingComponent, root, 0);
        this.btnAiWriteIntroduction = btnAiWriteIntroduction;
        this.btnAiWriteMainStoryline = btnAiWriteMainStoryline;
        this.btnAiWriteName = btnAiWriteName;
        this.btnAiWriteRequirement = btnAiWriteRequirement;
        this.btnAiWriteRoles = btnAiWriteRoles;
        this.btnCreate = btnCreate;
        this.edShortPlayDurationNum = edShortPlayDurationNum;
        this.edShortPlayEpisodeNum = edShortPlayEpisodeNum;
        this.edShortPlayIntroduction = edShortPlayIntroduction;
        this.edShortPlayMainStoryline = edShortPlayMainStoryline;
        this.edShortPlayName = edShortPlayName;
        this.edShortPlayRequirement = edShortPlayRequirement;
        this.edShortPlayRoles = edShortPlayRoles;
        this.ivDeleteShortPlayIntroduction = ivDeleteShortPlayIntroduction;
        this.ivDeleteShortPlayMainStoryline = ivDeleteShortPlayMainStoryline;
        this.ivDeleteShortPlayName = ivDeleteShortPlayName;
        this.ivDeleteShortPlayRequirement = ivDeleteShortPlayRequirement;
        this.ivDeleteShortPlayRoles = ivDeleteShortPlayRoles;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.scrollView = scrollView;
        this.tvShortPlayIntroductionAiTips = tvShortPlayIntroductionAiTips;
        this.tvShortPlayIntroductionNum = tvShortPlayIntroductionNum;
        this.tvShortPlayMainStorylineAiTips = tvShortPlayMainStorylineAiTips;
        this.tvShortPlayMainStorylineNum = tvShortPlayMainStorylineNum;
        this.tvShortPlayNameAiTips = tvShortPlayNameAiTips;
        this.tvShortPlayNameNum = tvShortPlayNameNum;
        this.tvShortPlayRequirementAiTips = tvShortPlayRequirementAiTips;
        this.tvShortPlayRequirementNum = tvShortPlayRequirementNum;
        this.tvShortPlayRolesAiTips = tvShortPlayRolesAiTips;
        this.tvShortPlayRolesNum = tvShortPlayRolesNum;
        this.tvShortPlayStyle = tvShortPlayStyle;
        this.tvShortPlayType = tvShortPlayType;
        this.viewShortPlayIntroduction = viewShortPlayIntroduction;
        this.viewShortPlayMainStoryline = viewShortPlayMainStoryline;
        this.viewShortPlayName = viewShortPlayName;
        this.viewShortPlayRequirement = viewShortPlayRequirement;
        this.viewShortPlayRoles = viewShortPlayRoles;
    }
}
