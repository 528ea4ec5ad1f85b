/*
 * Binds the empty-state layout. The bind method looks up a reload button, a progress bar and a
 * text view under the given root. Only when all three exist does it wrap the root, cast to
 * ConstraintLayout, in a new binding whose getRoot returns it. The children are checked but not
 * stored; rootView is the only field.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortatia.ainovelwexpert.R;

public final class EmptyViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EmptyViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id through getResourceName, and
     * ClassCastException if the root is not a ConstraintLayout.
     */
    public static EmptyViewBinding bind(View rootView) {
        // Every required child must exist; otherwise the id of the first missing one is reported.
        int id;
        // Each step sets id before searching, so a break leaves id on the view that failed; if the
        // progress bar is absent, the button check has passed and id holds R.id.imageView39.
        missingId: {
            id = R.id.btn_re_load;
            Button btnReLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnReLoad == null) {
                break missingId;
            }

            id = R.id.imageView39;
            ProgressBar imageView39 = ViewBindings.findChildViewById(rootView, id);
            if (imageView39 == null) {
                break missingId;
            }

            id = R.id.tv_empty_text;
            TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            return new EmptyViewBinding((ConstraintLayout) rootView);
        }
        // Resolves the failing int id to its resource name so the message reads as a named id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
