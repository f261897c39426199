/*
 * Defers putting a bitmap into the reference counter's b until run is called, so the put can be
 * queued as a Runnable.
 */
package app.image.callbacks

import android.graphics.Bitmap
import freeze.coil.bitmap.RealBitmapReferenceCounter

class BitmapPoolRunnable(
    private val counter: RealBitmapReferenceCounter,
    private val bitmap: Bitmap,
) : Runnable {
    override fun run() {
        counter.b.put(bitmap)
    }
}
