package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image

import android.content.Context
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
        // A custom memory-cache key is set only when both the app-wide tuning flag and this call
        // allow it.
        if (appTuningConfiguration.isMemoryCachingEnabled && memoryCache) {
            builder.memoryCacheKey(MemoryCache.Key(memoryCacheKey))
        }

        // Both keys default to the URL, so requests for the same URL share cache entries. DISABLED
        // turns off both disk reads and writes.
        if (diskCache) {
            builder.diskCacheKey(diskCacheKey)
            builder.diskCachePolicy(CachePolicy.ENABLED)
        } else {
            builder.diskCachePolicy(CachePolicy.DISABLED)
        }

        return builder.build()
    }
}
