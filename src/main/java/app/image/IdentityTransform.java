/*
 * Supplies one shared, stateless image transformation that returns the input bitmap resource
 * unchanged, whatever output size is requested.
 */
package app.image;

import android.content.Context;

import transformation.ImageTransformation;

import resource.BitmapResource;

import java.security.MessageDigest;

/**
 * 同等的，原图转换.
 */
public final class IdentityTransform implements ImageTransformation {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public BitmapResource transform(
            Context context,
            BitmapResource resource,
            int outWidth,
            int outHeight
    ) {
        return resource;
    }

    /**
     * Writes no bytes into the digest, so this transformation leaves the disk cache key as it was.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
