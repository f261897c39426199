/*
 * Declares a fetcher for data of type T. It reports through handles whether it accepts a value,
 * derives a cache key string for it, and fetches it as a suspending call that yields a
 * FetchResult.
 */
package freeze.coil.fetch;

import freeze.coil.bitmap.BitmapPool;
import freeze.coil.decode.Options;
import freeze.coil.size.Size;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface Fetcher<T> {
    Object fetch(@NotNull BitmapPool bitmapPool, @NotNull T data, @NotNull Size size, @NotNull Options options, @NotNull Continuation<? super FetchResult> continuation);

    boolean handles(@NotNull T data);

    String key(@NotNull T data);
}
