package com.caltano.platform.componentlibrary.compose.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Writes an image to a shareable file and gives its content URI.
 */
public interface SwiftlyImageFileProvider {
    Uri getUriForSwiftlyImage(Context context, Bitmap bitmap);

    Uri getUriForSwiftlyImage(int imageVectorId, Context context);
}
