/*
 * Builds a Coil disk cache in the app cache's image_cache folder only when diskCachePercent is 1
 * to 39, e.g. 25 gives 0.25; otherwise returns null.
 */
package app.di

import android.content.Context

import coil.disk.DiskCache

import okio.Path.Companion.toOkioPath

class DiskCacheFactory(
  @JvmField val diskCachePercent: Int,
  @JvmField val appContext: Context,
) : Function0<DiskCache?> {
  override operator fun invoke(): DiskCache? {
    return if (diskCachePercent in 1..<40) {
      DiskCache.Builder()
        .directory(appContext.cacheDir.resolve("image_cache").toOkioPath())
        .maxSizePercent(diskCachePercent / 100.0)
        .build()
    } else {
      null
    }
  }
}
