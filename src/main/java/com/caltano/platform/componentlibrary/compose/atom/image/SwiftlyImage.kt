/*
 * Renders an image view state in Compose along one of four paths. A set skeleton flag shows a
 * shimmer box; otherwise the source type selects a bundled semantic painter, a Coil remote load,
 * or decoded raw bytes. ErrorImage shows the product placeholder when the source is null, the
 * remote load fails, or the bytes do not decode. The real image and the placeholder share
 * swiftlyImageStyle for size, background, padding and rounded clip. Every size comes from the
 * fixed ordinal table in getValue.
 */
package com.caltano.platform.componentlibrary.compose.atom.image

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.toColor
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.util.testTag.TestTag
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
internal fun SwiftlyImage(
    state: SwiftlyImageViewState,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    // The skeleton flag wins over any source, so nothing is loaded or decoded while it is true.
    if (state.skeleton) {
        ImageSkeleton(modifier = modifier, size = state.size)
    } else {
        when (val source: SwiftlyImageSource? = state.source) {
            // A missing source still takes the full styled box, showing the placeholder rather
            // than leaving a gap.
            null -> ErrorImage(
                modifier = modifier,
                scale = contentScale,
                state = state,
            )

            is SwiftlyImageSource.Semantic -> Image(
                painter = source.semanticImage.painter(),
                contentDescription = null,
                modifier = modifier.swiftlyImageStyle(state).then(Modifier.testTag(TestTag.SwiftlyImage)),
                contentScale = contentScale,
            )

            is SwiftlyImageSource.Remote -> {
                // Generic URLs are used as given; only ImageEngine URLs get a width query
                // parameter added.
                val urlString = when (source.imageType) {
                    SwiftlyImageSource.ImageType.Generic -> source.urlString
                    SwiftlyImageSource.ImageType.ImageEngine -> {
                        // Request an image width matching the rendered size
                        val width = source.sizeMultiplier * state.size.getValue().value
                        // The density is read from the composition, so the requested width follows
                        // the current screen density.
                        val density = LocalDensity.current.density
                        // If parsing throws, uri is null and the elvis below falls back to the
                        // unmodified urlString.
                        val uri = try {
                            Uri.parse(source.urlString)
                        } catch (e: Exception) {
                            null
                        }
                        // The width sent to the image engine is in pixels, and the product is
                        // truncated after multiplying. For example, sizeMultiplier 2 on a 96dp
                        // size at density 2.75 gives 192 * 2.75 = "/w_528".
                        uri?.buildUpon()
                            ?.appendQueryParameter("imgeng", "/w_${(width * density).toInt()}")
                            ?.build()
                            ?.toString()
                            ?: source.urlString
                    }
                }
                // Loading and error use the same caller modifier. The loading skeleton gets the
                // same size but none of the background, padding or clip. The error slot goes
                // through ErrorImage, so it keeps the full style.
                SubcomposeAsyncImage(
                    model = urlString.createRequestWithCaching(),
                    contentDescription = null,
                    modifier = modifier.swiftlyImageStyle(state).then(Modifier.testTag(TestTag.SwiftlyImage)),
                    loading = {
                        ImageSkeleton(
                            modifier = modifier.testTag(TestTag.SwiftlyImageLoading),
                            size = state.size,
                        )
                    },
                    error = {
                        ErrorImage(
                            modifier = modifier,
                            scale = contentScale,
                            state = state,
                        )
                    },
                    contentScale = contentScale,
                )
            }

            is SwiftlyImageSource.Raw -> {
                // decodeByteArray returns null for bytes it cannot decode, and that case is sent
                // to ErrorImage just below.
                val bitmap = BitmapFactory.decodeByteArray(
                    source.data,
                    0,
                    source.data.size
                )
                if (bitmap == null) {
                    ErrorImage(modifier = modifier, scale = contentScale, state = state)
                } else Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = modifier.swiftlyImageStyle(state).then(Modifier.testTag(TestTag.SwiftlyImage)),
                    contentScale = contentScale,
                )
            }
        }
    }
}

/**
 * The order of the chained modifiers sets the layout: the final size is fixed first, the
 * background then fills that whole box, and the padding and clip apply only inside it.
 */
@Composable
private fun Modifier.swiftlyImageStyle(state: SwiftlyImageViewState): Modifier {
    // Padding is picked by ordinal: ordinal 0 gives no inset, ordinal 1 gives imageSpacing, and
    // any other ordinal throws.
    val padding = when (state.padding.ordinal) {
        0 -> 0.dp
        1 -> SwiftlySpacing.imageSpacing
        else -> throw NoWhenBranchMatchedException()
    }

    // The size is fixed before padding, so padding shrinks the image inside the box. For example,
    // a 96dp size with imageSpacing padding leaves 96dp minus twice imageSpacing for the content,
    // with the background colour showing in the inset.
    return this
        .size(state.size.getValue())
        .background(state.background.toColor(), RectangleShape)
        .padding(padding)
        .clip(RoundedCornerShape(SwiftlySpacing.imageSpacing))
}

@Composable
private fun ImageSkeleton(
    modifier: Modifier,
    size: SwiftlyImageSize
) {
    // The Box has no content. It only holds the table size and draws the shimmer, with the
    // Skeleton test tag added after any tag the caller passed in.
    Box(
        modifier = modifier
            .size(size.getValue())
            .backgroundShimmer()
            .then(Modifier.testTag(TestTag.Skeleton)),
    )
}

@Composable
private fun ErrorImage(
    modifier: Modifier,
    scale: ContentScale,
    state: SwiftlyImageViewState
) {
    // Applying the state's style makes the placeholder take the same box as a loaded image would.
    // The SwiftlyImageError tag lets tests tell it apart.
    Image(
        painter = SemanticImage.SwiftlyProductImage.painter(),
        contentDescription = null,
        modifier = modifier.swiftlyImageStyle(state).testTag(TestTag.SwiftlyImageError),
        contentScale = scale,
    )
}

/**
 * Sizes are mapped by enum ordinal, so the table depends on the declaration order. For example,
 * ordinal 2 gives 96dp, and an ordinal above 6 throws.
 */
fun SwiftlyImageSize.getValue(): Dp = when (ordinal) {
    0 -> 48.dp
    1 -> 64.dp
    2 -> 96.dp
    3 -> 144.dp
    4 -> 160.dp
    5 -> 256.dp
    // Ordinal 6 is the largest entry.
    6 -> 375.dp
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The same edge as [getValue], under the property name that other callers read.
 */
@get:JvmName("value")
val SwiftlyImageSize.value: Dp
    get() = getValue()

// Bridges under the names the Java restart lambdas (app/ui/image) call the private composables by.
internal fun errorImageContent(changed: Int, composer: Composer, modifier: Modifier, scale: ContentScale, state: SwiftlyImageViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorImage(modifier, scale, state) }

/**
 * Like errorImageContent, passes changed and composer to JavaComposeBridge.restart with a lambda
 * that calls the private composable, and returns what restart returns.
 */
internal fun skeletonContent(changed: Int, composer: Composer, modifier: Modifier, size: SwiftlyImageSize): Any =
    JavaComposeBridge.restart(changed, composer) { ImageSkeleton(modifier, size) }
