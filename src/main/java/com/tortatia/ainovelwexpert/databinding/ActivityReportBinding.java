/*
 * Abstract binding for the report layout. It holds two input fields, an image list and a text view
 * as final fields, each set once by the constructor.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportBinding extends ViewDataBinding {
    public final AppCompatEditText reportContent;

    public final AppCompatEditText reportContact;

    public final RecyclerView reportImages;

    public final TextView reportText;

    public ActivityReportBinding(DataBindingComponent _bindingComponent, View _root,
         AppCompatEditText reportContent,  AppCompatEditText reportContact,
         RecyclerView reportImages,  TextView reportText) {
        // A local field count of 0 means this binding observes no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.reportContent = reportContent;
        this.reportContact = reportContact;
        this.reportImages = reportImages;
        this.reportText = reportText;
    }
}
