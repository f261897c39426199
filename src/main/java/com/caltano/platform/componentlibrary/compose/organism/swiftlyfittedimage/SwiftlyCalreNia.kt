/*
 * Draws an image from a view state. The view state is either a shimmering placeholder or one of
 * three sources: a remote URL loaded through Coil with a caching request, a bundled semantic
 * image, or raw encoded bytes decoded during composition. Each drawn image gets the caller's
 * modifier plus a click that reports state.id, but only when state.onClick is set. A failed remote
 * load or undecodable bytes fall back to the bundled product image. The shimmer also shows while a
 * remote image loads. Two internal functions wrap the error image and the skeleton in
 * JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@JvmName("SwiftlyCalreNia_6a0pyJM")
@Composable
fun SwiftlyCalreNia(
    state: SwiftlyCalreNiaViewState,
    modifier: Modifier = Modifier,
    height: Dp = Dp.Unspecified,
) {
    // Skeleton takes priority over imageSource: while it is true, no source is read or loaded.
    if (state.skeleton) {
        Skeleton(height)
    } else {
        // Binding the source to a local val lets each branch smart-cast it to reach urlString,
        // semanticImage or data.
        when (val imageSource = state.imageSource) {
            is SwiftlyImageSource.Remote -> {
                SubcomposeAsyncImage(
                    model = imageSource.urlString.createRequestWithCaching(),
                    contentDescription = null,
                    modifier = modifier.composed {
                        // With onClick null this adds Modifier, which does nothing, so the image
                        // is not clickable. The same expression repeats for every image below, so
                        // the fallbacks stay tappable too.
                        state.onClick?.let { onClick -> Modifier.clickable { onClick(state.id) } } ?: Modifier
                    },
                    loading = { Skeleton(height) },
                    error = {
                        ErrorImage(
                            modifier.composed {
                                state.onClick?.let { onClick -> Modifier.clickable { onClick(state.id) } } ?: Modifier
                            },
                        )
                    },
                    contentScale = ContentScale.Fit,
                )
            }
            is SwiftlyImageSource.Semantic -> {
                Image(
                    painter = imageSource.semanticImage.painter(),
                    contentDescription = imageSource.semanticImage.name,
                    modifier = modifier.composed {
                        state.onClick?.let { onClick -> Modifier.clickable { onClick(state.id) } } ?: Modifier
                    },
                    contentScale = ContentScale.Fit,
                )
            }
            is SwiftlyImageSource.Raw -> {
                // decodeByteArray returns null instead of throwing on bytes it can't decode. The
                // check below relies on that.
                val bitmap = BitmapFactory.decodeByteArray(imageSource.data, 0, imageSource.data.size)
                if (bitmap == null) {
                    // Bytes that do not decode fall back to the bundled product image, still tappable.
                    ErrorImage(
                        modifier.composed {
                            state.onClick?.let { onClick -> Modifier.clickable { onClick(state.id) } } ?: Modifier
                        },
                    )
                    // Returning here ends the composable, so Image is never built from a null
                    // bitmap.
                    return
                }
                // Raw bitmaps use Crop, which fills the bounds and trims the overflow. Remote and
                // semantic images use Fit, which keeps the whole picture visible.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = modifier.composed {
                        state.onClick?.let { onClick -> Modifier.clickable { onClick(state.id) } } ?: Modifier
                    },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@Composable
private fun ErrorImage(modifier: Modifier) {
    Image(
        painter = SemanticImage.SwiftlyProductImage.painter(),
        contentDescription = "SwiftlyProductImage",
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun Skeleton(height: Dp) {
    // The height is only a minimum. With the default Dp.Unspecified, no minimum applies, and the
    // empty box can collapse to zero height.
    Box(
        modifier = Modifier.fillMaxWidth().heightIn(min = height).backgroundShimmer(),
    )
}

// Bridge under the name the Java restart lambda (app/compose/instruction) calls the error image by.
internal fun calreNia(changed: Int, composer: Composer, modifier: Modifier): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorImage(modifier) }

// Bridge under the name the Java restart lambda (app/calrenia/CalreNiaSizeComposable) calls the
// skeleton by: the height in dp as a Float, since javac can't pass a Dp.
internal fun skeletonWithFlags(heightDp: Float, changed: Int, composer: Composer): Any =
    JavaComposeBridge.restart(changed, composer) { Skeleton(Dp(heightDp)) }
