/*
 * Builds Coil image requests tied to one Android context. Display requests get cache control per
 * request, and sharing requests hand the loaded drawable to a callback through SharingTarget.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image

import android.content.Context
import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.caltano.platform.framework.config.AppTuningConfiguration

class AndroidImageRequestBuilder(
    private val appTuningConfiguration: AppTuningConfiguration,
    private val context: Context
) {
    fun createImageRequest(
        imageUrl: String,
        memoryCacheKey: String = imageUrl,
        diskCacheKey: String = imageUrl,
        memoryCache: Boolean = true,
        diskCache: Boolean = true,
    ): ImageRequest {
        val builder = ImageRequest.Builder(context)
            .data(imageUrl)
        // Both flags must be true, so with memory caching off in the tuning configuration,
        // memoryCache = true still gives a disabled policy and sets no key.
        if (appTuningConfiguration.isMemoryCachingEnabled && memoryCache) {
            builder.memoryCacheKey(MemoryCache.Key(memoryCacheKey))
        } else {
            builder.memoryCachePolicy(CachePolicy.DISABLED)
        }

        // Disk caching depends only on the caller's flag. Keys default to the URL, so requests for
        // one URL share entries unless callers pass distinct keys.
        if (diskCache) {
            builder.diskCacheKey(diskCacheKey)
            builder.diskCachePolicy(CachePolicy.ENABLED)
        } else {
            builder.diskCachePolicy(CachePolicy.DISABLED)
        }

        return builder.build()
    }

    /** A request for the image at [imageUrl] that hands the loaded image to [onSuccess]. */
    fun createImageRequestForSharing(imageUrl: String, onSuccess: (Drawable) -> Unit): ImageRequest =
        ImageRequest.Builder(context)
            .data(imageUrl)
            .target(SharingTarget(onSuccess))
            .build()
}
