package freeze.coil.memory;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

/**
 * Declares a cache of bitmaps keyed by complex memory keys, with lookup, set, removal by bitmap,
 * and level-based trimming.
 */
public interface WeakMemoryCache {
    RealMemoryCache.Value get(@NotNull MemoryCache.Key.Complex key);

    boolean remove(@NotNull Bitmap bitmap);

    void set(@NotNull MemoryCache.Key.Complex key, @NotNull Bitmap bitmap, boolean flag, int value);

    void trimMemory(int level);
}
