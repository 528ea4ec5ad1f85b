package app.image;

import android.graphics.ImageDecoder;

/**
 * Helper class for ImageDecoder.Source.
 */
public abstract class SourceUtil {

    /**
     * Casts the given object to ImageDecoder.Source.
     *
     * @param source the source for ImageDecoder.
     */
    public static void releaseSource(Object source) {
        // A non-Source argument throws ClassCastException here; null passes the cast.
        ImageDecoder.Source elem = (ImageDecoder.Source) source;
    }
}
