package app.airship.layout

import com.urbanairship.android.layout.util.CachedImage
import com.urbanairship.android.layout.util.ImageCache
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate

/**
 * Bridges Airship's layout display delegate asset cache to the interface the layout renderer uses to load images.
 */
internal class AssetImageCache(private val delegate: AirshipLayoutDisplayDelegate) : ImageCache {

    override fun get(url: String): CachedImage? {
        // A missing cache, URI or path each mean a cache miss and return null.
        val cache = delegate.b ?: return null
        val uri = cache.cacheUri(url) ?: return null
        val file = uri.path ?: return null

        val size = cache.getMediaSize(url)

        // A size with zero or negative width or height is passed as null, so the renderer gets no
        // size instead of an empty one.
        return CachedImage(
            path = file,
            size = if (size.width > 0 && size.height > 0) size else null,
        )
    }
}
