/*
 * Declares a decoder that reports through handles whether it accepts an Okio source. Its decode
 * method reads that source into a DecodeResult, using the pool, target size and options, and runs
 * as a suspending call through the Continuation.
 */
package freeze.coil.decode;

import freeze.coil.bitmap.BitmapPool;
import freeze.coil.size.Size;

import kotlin.coroutines.Continuation;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public interface Decoder {
    Object decode(@NotNull BitmapPool bitmapPool, @NotNull BufferedSource bufferedSource, @NotNull Size size, @NotNull Options options, @NotNull Continuation<? super DecodeResult> continuation);

    boolean handles(@NotNull BufferedSource bufferedSource);
}
