// Stand-in for the Aliyun one-key-login SDK (com.mobile.auth.gatewayauth), which is not served:
// the hook that wires the views of a custom authorisation-page layout once it is inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called with the inflated layout; then onViewCreated wires it. */
    public void setRootView(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }
}
