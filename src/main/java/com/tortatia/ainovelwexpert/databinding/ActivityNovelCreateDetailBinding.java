/*
 * Stores final references to the views of a detailed novel form, each taken once by the
 * constructor and exposed as a public field for screen code. The text inputs come in two widget
 * types: MyEditText for the chapter, name and word fields, and TypeEditView for the inspiration
 * and synopsis fields. The form also holds two RecyclerViews, three RadioButtons, and several
 * LinearLayout and RelativeLayout groups. No listeners or adapters are set here.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.widget.MyEditText;
import com.tortatia.ainovelwexpert.widget.TypeEditView;

/**
 * Views of the novel create detail screen. The count 0 passed to super means no observable fields
 * are tracked.
 */
public abstract class ActivityNovelCreateDetailBinding extends ViewDataBinding {

    public final TextView btnAiWriteInspiration;
    public final TextView btnAiWriteSynopsis;
    public final TextView btnCreate;
    /**
     * The inputs mix MyEditText and TypeEditView, so code that treats them all alike has to go
     * through a common supertype such as View, or handle each class separately.
     */
    public final MyEditText edNovelChapter;
    public final TypeEditView edNovelInspiration;
    public final MyEditText edNovelName;
    public final TypeEditView edNovelSynopsis;
    public final MyEditText edNovelWords;
    /**
     * The group fields are layouts, so setting visibility on one shows or hides all of its
     * children at once.
     */
    public final LinearLayout groupNovelChapter;
    public final LinearLayout groupNovelCover;
    public final LinearLayout groupNovelCover1;
    public final LinearLayout groupNovelInfo;
    public final LinearLayout groupNovelRoles;
    public final RelativeLayout groupNovelSynopsis;
    public final LinearLayout groupNovelWords;
    /**
     * Two arrow images kept only as references; nothing here rotates or changes them.
     */
    public final AppCompatImageView ivNovelInfoArrowRight;
    public final AppCompatImageView ivNovelRolesArrowRight;
    /**
     * Three RadioButtons. Whether selecting one clears the others depends on the parent they sit
     * in, which this class does not set.
     */
    public final RadioButton radioButtonNovelLong;
    public final RadioButton radioButtonNovelShort;
    public final RadioButton radioButtonNovellas;
    /**
     * A RecyclerView shows no items until it has an adapter and a layout manager, and this class
     * sets neither for these two.
     */
    public final RecyclerView recyclerViewNovelCover;
    public final RecyclerView recyclerViewNovelCover1;
    public final NestedScrollView scrollView;
    /**
     * The tvDelete fields are TextViews, unlike the image-typed ivDelete fields of the other
     * bindings, so code shared across screens cannot treat them the same way.
     */
    public final TextView tvDeleteNovelInspiration;
    public final TextView tvDeleteNovelSynopsis;
    public final TextView tvNovelInfo;
    public final TextView tvNovelInfoChar;
    public final TextView tvNovelInspirationAiTips;
    public final TextView tvNovelInspirationNum;
    public final TextView tvNovelRoles;
    public final TextView tvNovelSynopsisAiTips;
    public final TextView tvNovelSynopsisNum;

    /**
     * Parameters follow the alphabetical order of the field names, so radioButtonNovelShort comes
     * before radioButtonNovellas because uppercase letters sort first. Many share a type, so a
     * swapped pair compiles but binds the wrong views. Adding a view means adding a parameter, a
     * final field and an assignment together.
     */
    public ActivityNovelCreateDetailBinding(DataBindingComponent bindingComponent, View root,
            TextView btnAiWriteInspiration, TextView btnAiWriteSynopsis, TextView btnCreate,
            MyEditText edNovelChapter, TypeEditView edNovelInspiration, MyEditText edNovelName,
            TypeEditView edNovelSynopsis, MyEditText edNovelWords, LinearLayout groupNovelChapter,
            LinearLayout groupNovelCover, LinearLayout groupNovelCover1, LinearLayout groupNovelInfo,
            LinearLayout groupNovelRoles, RelativeLayout groupNovelSynopsis, LinearLayout groupNovelWords,
            AppCompatImageView ivNovelInfoArrowRight, AppCompatImageView ivNovelRolesArrowRight,
            RadioButton radioButtonNovelLong, RadioButton radioButtonNovelShort,
            RadioButton radioButtonNovellas, RecyclerView recyclerViewNovelCover,
            RecyclerView recyclerViewNovelCover1, NestedScrollView scrollView,
            TextView tvDeleteNovelInspiration, TextView tvDeleteNovelSynopsis, TextView tvNovelInfo,
            TextView tvNovelInfoChar, TextView tvNovelInspirationAiTips, TextView tvNovelInspirationNum,
            TextView tvNovelRoles, TextView tvNovelSynopsisAiTips, TextView tvNovelSynopsisNum) {
        // The Object cast chooses the ViewDataBinding overload that takes an Object component.
        super((Object) bindingComponent, root, 0);
        // Each parameter is stored once in its same-named field; the order of these assignments
        // has no effect.
        this.btnAiWriteInspiration = btnAiWriteInspiration;
        this.btnAiWriteSynopsis = btnAiWriteSynopsis;
        this.btnCreate = btnCreate;
        this.edNovelChapter = edNovelChapter;
        this.edNovelInspiration = edNovelInspiration;
        this.edNovelName = edNovelName;
        this.edNovelSynopsis = edNovelSynopsis;
        this.edNovelWords = edNovelWords;
        this.groupNovelChapter = groupNovelChapter;
        this.groupNovelCover = groupNovelCover;
        this.groupNovelCover1 = groupNovelCover1;
        this.groupNovelInfo = groupNovelInfo;
        this.groupNovelRoles = groupNovelRoles;
        this.groupNovelSynopsis = groupNovelSynopsis;
        this.groupNovelWords = groupNovelWords;
        this.ivNovelInfoArrowRight = ivNovelInfoArrowRight;
        this.ivNovelRolesArrowRight = ivNovelRolesArrowRight;
        this.radioButtonNovelLong = radioButtonNovelLong;
        this.radioButtonNovelShort = radioButtonNovelShort;
        this.radioButtonNovellas = radioButtonNovellas;
        this.recyclerViewNovelCover = recyclerViewNovelCover;
        this.recyclerViewNovelCover1 = recyclerViewNovelCover1;
        this.scrollView = scrollView;
        this.tvDeleteNovelInspiration = tvDeleteNovelInspiration;
        this.tvDeleteNovelSynopsis = tvDeleteNovelSynopsis;
        this.tvNovelInfo = tvNovelInfo;
        this.tvNovelInfoChar = tvNovelInfoChar;
        this.tvNovelInspirationAiTips = tvNovelInspirationAiTips;
        this.tvNovelInspirationNum = tvNovelInspirationNum;
        this.tvNovelRoles = tvNovelRoles;
        this.tvNovelSynopsisAiTips = tvNovelSynopsisAiTips;
        this.tvNovelSynopsisNum = tvNovelSynopsisNum;
    }
}
