/*
 * Builds Coil image requests through an AndroidImageRequestBuilder taken from the global Koin
 * container, with the memory and disk cache keys both set to one string that defaults to the URL.
 * preloadImage looks up that key in both caches of the shared ImageLoader, enqueues a request, and
 * then closes the disk snapshot it opened.
 */
package com.caltano.platform.componentlibrary.compose.util

import coil.ImageLoader
import coil.request.ImageRequest
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import org.koin.core.context.GlobalContext

/**
 * The receiver is the image URL, so leaving out cacheKey stores the image under the URL itself.
 */
internal fun String.createRequestWithCaching(
    cacheKey: String = this,
): ImageRequest {
    val requestBuilder = GlobalContext.get().get<AndroidImageRequestBuilder>()
    return requestBuilder.createImageRequest(
        imageUrl = this,
        memoryCacheKey = cacheKey,
        diskCacheKey = cacheKey,
    )
}

fun preloadImage(imageSourceUrl: String, cacheKey: String = imageSourceUrl) {
    val imageLoader = GlobalContext.get().get<ImageLoader>()

    // The memory cache is searched by the cacheKey that entries are stored under.
    val memoryCacheKey = imageLoader.memoryCache?.keys?.firstOrNull { it.key == cacheKey }
    // If a cache already holds an entry under cacheKey, that cache is switched off for this
    // request; a miss leaves it on.
    val disabledMemoryCache = memoryCacheKey != null

    val diskCacheKey = imageLoader.diskCache?.openSnapshot(cacheKey)
    val disabledDiskCache = diskCacheKey != null

    val requestBuilder = GlobalContext.get().get<AndroidImageRequestBuilder>()

    imageLoader.enqueue(
        requestBuilder.createImageRequest(
            imageUrl = imageSourceUrl,
            memoryCacheKey = cacheKey,
            diskCacheKey = cacheKey,
            memoryCache = !disabledMemoryCache,
            diskCache = !disabledDiskCache,
        ),
    )

    // A disk hit opens a snapshot that is held until after enqueue and closed here; on a miss it
    // is null and nothing is closed.
    diskCacheKey?.close()
}
