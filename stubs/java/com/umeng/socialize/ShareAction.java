// Stand-in for Umeng Share (com.umeng.umsdk:share-core), which is not served here: the builder the
// app calls. share() opens the system share sheet with the file's text instead of the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ShareAction {
    private final Activity activity;
    private File file;
    private String subject;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withFile(File file) {
        this.file = file;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            send.putExtra(Intent.EXTRA_TEXT, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        activity.startActivity(Intent.createChooser(send, subject));
    }
}
