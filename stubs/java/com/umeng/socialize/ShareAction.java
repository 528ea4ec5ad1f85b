// Stand-in for Umeng Share (com.umeng.umsdk:share-core), which is not served here: the builder the
// app calls. Sharing opens no platform; share() does nothing.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ShareAction {
    public ShareAction(Activity activity) {
    }

    public ShareAction withFile(File file) {
        return this;
    }

    public ShareAction withSubject(String subject) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public void share() {
    }
}
