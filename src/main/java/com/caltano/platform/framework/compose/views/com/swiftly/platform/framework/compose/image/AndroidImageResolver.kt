/*
 * Loads a list of identified image URLs through Coil and returns their images as PNG byte arrays
 * under the same ids, wrapped in an Outcome. Requests come from AndroidImageRequestBuilder with
 * its default caching. Each request is enqueued and awaited before the next one starts.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.image.IdentifiableByteArray
import com.caltano.platform.framework.image.IdentifiableURLString
import com.caltano.platform.framework.image.ResolvedImages
import com.caltano.platform.framework.outcome.Outcome
import java.io.ByteArrayOutputStream

class AndroidImageResolver(
    private val imageRequestBuilder: AndroidImageRequestBuilder,
    private val imageLoader: ImageLoader
) {
    suspend fun resolveImages(
        images: List<IdentifiableURLString>,
    ): Outcome<ResolvedImages, Error> = try {
        val requests = images.map { (id, url) ->
            id to imageRequestBuilder.createImageRequest(
                imageUrl = url
            )
        }
        // An image whose load gives no drawable is skipped by return@forEach. The result can
        // therefore hold fewer entries than the input, while each id stays paired with its own
        // bytes.
        val imageResults = buildList {
            requests.forEach { (id, request) ->
                add(
                    IdentifiableByteArray(
                        id = id,
                        bytes = imageLoader.enqueue(request).job.await().drawable?.let { drawable ->
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality argument of 0 is ignored and does
                            // not lower image quality.
                            drawable.toBitmap().compress(
                                Bitmap.CompressFormat.PNG,
                                /* quality = */ 0,
                                /* stream = */ byteArrayOutputStream
                            )
                            byteArrayOutputStream.toByteArray()
                        } ?: return@forEach
                    )
                )
            }
        }
        Outcome.Success(ResolvedImages(imageResults))
    } catch (e: Exception) {
        // Any exception while loading or encoding drops every image resolved so far and returns a
        // single Unknown error.
        Outcome.Error(Error.Unknown(e))
    }
}
