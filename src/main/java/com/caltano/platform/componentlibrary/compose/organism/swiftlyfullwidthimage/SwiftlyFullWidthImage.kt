/*
 * Draws one image stretched to the full available width. The view state chooses what is shown: a
 * shimmering placeholder, a bundled semantic image, a remote URL loaded through a caching request,
 * or raw encoded bytes decoded into a bitmap. Skeleton serves both as the explicit skeleton state
 * and as the loading slot of the remote load. ErrorImage is the fallback when the remote load
 * fails or the bytes cannot be decoded. The two internal functions at the end expose those private
 * composables through JavaComposeBridge.restart, passing the recomposition flags and composer
 * along.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun ErrorImage(
    modifier: Modifier,
) {
    // Always shows the bundled product image. Width-filling comes from the modifier the caller
    // passes in.
    Image(
        painter = SemanticImage.SwiftlyProductImage.painter(),
        contentDescription = "SwiftlyProductImage",
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun Skeleton(
    height: Dp,
) {
    // With the default Dp.Unspecified height, heightIn sets no minimum, so this empty box can
    // collapse to zero height. Given 120.dp, it is at least 120dp tall.
    Box(
        Modifier
            .fillMaxWidth(1f)
            .heightIn(min = height)
            .backgroundShimmer(),
    )
}

@JvmName("SwiftlyFullWidthImage_6a0pyJM")
@Composable
public fun SwiftlyFullWidthImage(
    state: SwiftlyFullWidthImageViewState,
    modifier: Modifier = Modifier,
    height: Dp = Dp.Unspecified,
) {
    // The skeleton flag wins over any image source, and the caller's modifier is not applied in
    // this branch.
    if (state.skeleton) {
        Skeleton(height)
    } else {
        when (val imageSource = state.imageSource) {
            is SwiftlyImageSource.Semantic -> {
                // Only this branch gives an accessibility description, the semantic image's name.
                // Remote and raw images pass null.
                Image(
                    painter = imageSource.semanticImage.painter(),
                    contentDescription = imageSource.semanticImage.name,
                    modifier = modifier.composed {
                        // FillWidth scales the image to the full width and lets height follow the
                        // aspect ratio. For example, a 100×50 image in a 400dp-wide slot is drawn
                        // 200dp tall.
                        fillMaxWidth()
                    },
                    contentScale = ContentScale.FillWidth,
                )
            }

            is SwiftlyImageSource.Remote -> {
                // The loading and error slots are subcomposed. While the cached request is
                // pending, the same shimmer placeholder and height as the skeleton state are
                // shown.
                SubcomposeAsyncImage(
                    model = imageSource.urlString.createRequestWithCaching(),
                    contentDescription = null,
                    modifier = modifier.composed {
                        fillMaxWidth()
                    },
                    loading = { Skeleton(height) },
                    error = {
                        ErrorImage(
                            modifier.composed {
                                fillMaxWidth()
                            },
                        )
                    },
                    contentScale = ContentScale.FillWidth,
                )
            }

            is SwiftlyImageSource.Raw -> {
                // Decodes the whole array from offset 0. BitmapFactory returns null instead of
                // throwing when the bytes are not a decodable image.
                val bitmap = BitmapFactory.decodeByteArray(
                    imageSource.data,
                    0,
                    imageSource.data.size,
                )
                // A failed decode falls back to the same placeholder used for failed remote loads.
                if (bitmap == null) {
                    ErrorImage(
                        modifier.composed {
                            fillMaxWidth()
                        },
                    )
                } else {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = modifier.composed {
                            fillMaxWidth()
                        },
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}

// Bridges under the names the Java restart lambdas (app/ui/fullwidthimage) call the private
// composables by; the height comes as its dp value.
internal fun updateErrorImage(changed: Int, composer: Composer, modifier: Modifier): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorImage(modifier) }

/**
 * The dp value arrives as a plain Float and is wrapped back into Dp. For example, 48f becomes
 * 48.dp, and the NaN behind Dp.Unspecified stays unspecified.
 */
internal fun updateSkeleton(height: Float, changed: Int, composer: Composer): Any =
    JavaComposeBridge.restart(changed, composer) { Skeleton(Dp(height)) }
