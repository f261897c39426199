/*
 * Declares per-bitmap reference counting: increment and decrement adjust the count, and setValid
 * marks a bitmap usable or not.
 */
package freeze.coil.bitmap;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapReferenceCounter {
    boolean decrement(@NotNull Bitmap bitmap);

    void increment(@NotNull Bitmap bitmap);

    void setValid(@NotNull Bitmap bitmap, boolean isValid);
}
