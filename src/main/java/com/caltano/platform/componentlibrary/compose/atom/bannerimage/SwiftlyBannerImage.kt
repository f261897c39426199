/*
 * Draws a banner image from a view state, always sized by the width-to-height ratio in the state.
 * When the skeleton flag is set, only an empty shimmering box is shown. Otherwise the image source
 * decides the path: a semantic image is painted directly, raw bytes are decoded into a bitmap, and
 * a remote URL is loaded through Coil with loading and error slots. The two failure cases,
 * undecodable bytes and a failed remote load, both show ErrorImage. Every successfully drawn
 * image, but not the skeleton or the fallback, gets the banner click modifier.
 */
package com.caltano.platform.componentlibrary.compose.atom.bannerimage

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import composables.BannerClickableModifier
import composables.BannerLoadingContent
import composables.RoundedClipModifier

@Composable
internal fun ErrorImage(state: SwiftlyBannerImageViewState) {
    // Only the default Modifier is used here, so the caller's modifier, the aspect ratio and the
    // click handling are not applied to the fallback.
    val image = state.fallbackImage
    Image(
        painter            = image.painter(),
        contentDescription = image.name,
        modifier           = Modifier,
        contentScale       = 

        ContentScale.Fit
    )
}

@Composable
public fun SwiftlyBannerImage(
    state: SwiftlyBannerImageViewState,
    modifier: Modifier = Modifier,
    scale: ContentScale = 

    ContentScale.Fit
) {
    val sizeRatio = state.sizeRatio
    // Both sides are converted to Float before dividing, so a 16 by 9 ratio gives about 1.78
    // rather than 1 from integer division.
    val aspectRatio = (sizeRatio.width.toFloat() / sizeRatio.height.toFloat())

    // The skeleton Box has no content; what is seen is the shimmer background, kept at the
    // banner's aspect ratio.
    if (state.skeleton) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .composed { RoundedClipModifier(state.withRoundedCorners)(this) }
                .aspectRatio(aspectRatio)
                .backgroundShimmer()
        )
    } else {
        when (val source = state.imageSource) {
            is SwiftlyImageSource.Semantic -> {
                Image(
                    painter = source.semanticImage.painter(),
                    contentDescription = source.semanticImage.name,
                    contentScale = 

                    scale,
                    modifier = modifier.aspectRatio(aspectRatio)

                            .composed { BannerClickableModifier(state)(this) },
                )
            }
            is SwiftlyImageSource.Raw -> {
                // Decoding runs during composition; decodeByteArray returns null for bytes it
                // cannot read, which sends this path to ErrorImage.
                val bitmap = BitmapFactory.decodeByteArray(source.data, 0, source.data.size)
                if (bitmap == null) ErrorImage(state) else Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    contentScale = 

                    scale,
                    modifier = modifier.aspectRatio(aspectRatio)

                            .composed { BannerClickableModifier(state)(this) },
                )
            }
            is SwiftlyImageSource.Remote -> {
                // The loading slot gets the same aspect ratio, so the placeholder takes the same
                // space as the finished image.
                SubcomposeAsyncImage(
                    model = source.urlString.createRequestWithCaching(),
                    contentDescription = null,
                    contentScale = 

                    scale,
                    loading = { BannerLoadingContent(state, aspectRatio = aspectRatio)(this, it) },
                    error = { ErrorImage(state) },
                    modifier = modifier.aspectRatio(aspectRatio)

                            .composed { BannerClickableModifier(state)(this) }
                )
            }
        }
    }
}
