/*
 * Declares a bitmap pool: get and getDirty return a bitmap of the given size and config, put hands
 * one back, and trimMemory releases memory by level.
 */
package freeze.coil.bitmap;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapPool {
    @NotNull
    Bitmap get(int width, int height, @NotNull Bitmap.Config config);

    @NotNull
    Bitmap getDirty(int width, int height, @NotNull Bitmap.Config config);

    void put(@NotNull Bitmap bitmap);

    void trimMemory(int level);
}
