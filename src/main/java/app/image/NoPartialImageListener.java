/*
 * Makes ImageDecoder abort with the error instead of returning a partially decoded image.
 */
package app.image;

import android.graphics.ImageDecoder;

/**
 * 不允许使用部分图片的监听器.
 */
public final class NoPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException error) {
        return false;
    }
}
