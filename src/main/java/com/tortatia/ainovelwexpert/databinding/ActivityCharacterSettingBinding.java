/*
 * Holds final references to one screen's views, each passed once into the constructor and kept in
 * the same-named public field. Screen code reads these fields instead of searching the view tree.
 * A subclass must call the constructor, which hands the root view to ViewDataBinding along with
 * the component.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortatia.ainovelwexpert.widget.MyEditText;

/**
 * Views of the character settings screen. The count 0 passed to super means no observable fields
 * are tracked.
 */
public abstract class ActivityCharacterSettingBinding extends ViewDataBinding {

    public final TextView btnCreate;
    public final MyEditText edNovelKeywords;
    public final AppCompatImageView ivDeleteNovelKeywords;
    public final AppCompatImageView ivFemale;
    public final AppCompatImageView ivFirstPerson;
    public final AppCompatImageView ivMale;
    public final AppCompatImageView ivThirdPerson;
    public final NestedScrollView scrollView;
    public final TextView tvNovelKeywordsNum;
    public final TextView tvNovelLabel;
    public final TextView tvNovelStyle;
    public final TextView tvNovelType;

    /**
     * Parameters follow the alphabetical order of the field names, and most share a type. Swapping
     * two neighbours, such as tvNovelLabel and tvNovelStyle, still compiles but binds each field
     * to the wrong view.
     */
    public ActivityCharacterSettingBinding(DataBindingComponent bindingComponent, View root,
            TextView btnCreate, MyEditText edNovelKeywords, AppCompatImageView ivDeleteNovelKeywords,
            AppCompatImageView ivFemale, AppCompatImageView ivFirstPerson, AppCompatImageView ivMale,
            AppCompatImageView ivThirdPerson, NestedScrollView scrollView, TextView tvNovelKeywordsNum,
            TextView tvNovelLabel, TextView tvNovelStyle, TextView tvNovelType) {
        // The Object cast picks the ViewDataBinding constructor overload that takes the component
        // as Object.
        super((Object) bindingComponent, root, 0);
        this.btnCreate = btnCreate;
        this.edNovelKeywords = edNovelKeywords;
        this.ivDeleteNovelKeywords = ivDeleteNovelKeywords;
        this.ivFemale = ivFemale;
        this.ivFirstPerson = ivFirstPerson;
        this.ivMale = ivMale;
        this.ivThirdPerson = ivThirdPerson;
        this.scrollView = scrollView;
        this.tvNovelKeywordsNum = tvNovelKeywordsNum;
        this.tvNovelLabel = tvNovelLabel;
        this.tvNovelStyle = tvNovelStyle;
        this.tvNovelType = tvNovelType;
    }
}
