/*
 * Shows an ad image chosen by the kind of image source in the ad state: a bundled semantic image,
 * raw bytes decoded to a bitmap, or a URL loaded through Coil, with the state's own url used when
 * no source is set. Each branch sizes the image to the state's aspect ratio inside horizontal
 * padding and rounded corners. Clicks pass the state to the caller, and a saveable flag ensures
 * the viewed callback fires at most once per call site. A modifier reports when the laid-out ad
 * gains or loses visible area, and a skeleton provides a fixed-ratio shimmering placeholder.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyad

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.AdAspectRatio
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Renders an advertisement image based on the image source or URL provided by the state.
 *
 * @param state contains the image of the ad to display
 * @param modifier [Modifier]
 * @param callback invoked when the user clicks the image.
 * @param onViewed invoked when the image is viewed for the first time.
 * @param onVisibilityChanged invoked when the ad's visibility on screen changes.
 */
@Composable
fun SwiftlyAd(
    state: SwiftlyAdViewState,
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap? = null,
    contentScale: ContentScale = ContentScale.Fit,
    callback: (SwiftlyAdViewState) -> Unit = {},
    onViewed: (SwiftlyAdViewState) -> Unit = {},
    onVisibilityChanged: (SwiftlyAdViewState, Boolean) -> Unit,
) {
    // Kept with rememberSaveable so the flag survives recreation with saved state; without it the
    // view would be reported again after, for example, a rotation.
    val hasBeenViewed = rememberSaveable { mutableStateOf(false) }
    // The flag is not reset when the keys change, so a new state passed after the first view does
    // not trigger onViewed again from this call site.
    val onViewedOnce = remember(hasBeenViewed, onViewed, state) {
        {
            if (!hasBeenViewed.value) {
                hasBeenViewed.value = true
                onViewed(state)
            }
        }
    }

    // Null means the state carries no image source, so the null branch falls back to loading
    // state.url remotely.
    when (val image = state.image) {
        is SwiftlyImageSource.Semantic -> {
            // Keyed on callback and state so the click lambda is rebuilt only when one of them
            // changes; otherwise each recomposition would hand clickable a new lambda.
            val onClick = remember(callback, state) {
                { callback(state) }
            }
            // Order matters: visibility is measured on the outer bounds including padding, the
            // ratio applies to the padded inner width, and clipping before clickable keeps the
            // ripple inside the rounded corners. For example, a ratio of 2f lays out a 300-wide
            // image as 150 high.
            val modifier = modifier
                .trackVisibility(state, onVisibilityChanged)
                .padding(horizontal = SwiftlySpacing.horizontalPadding)
                .aspectRatio(state.aspectRatio.ratio)
                .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
                .clickable(onClick = onClick)

            Image(
                painter = image.semanticImage.painter(),
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale,
            )

            // Called during composition, so it runs on every recomposition of this branch, and the
            // flag reduces it to a single onViewed call.
            onViewedOnce()
        }

        is SwiftlyImageSource.Raw -> {
            val onClick = remember(callback, state) {
                { callback(state) }
            }
            // Same chain as the semantic branch, so both local sources share the same size, shape,
            // click and visibility behaviour.
            val modifier = modifier
                .trackVisibility(state, onVisibilityChanged)
                .padding(horizontal = SwiftlySpacing.horizontalPadding)
                .aspectRatio(state.aspectRatio.ratio)
                .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
                .clickable(onClick = onClick)

            // A supplied bitmap takes precedence over the raw bytes. Otherwise the whole data
            // array is decoded; bytes that do not decode show nothing, like a failed remote load.
            val decoded = bitmap
                ?: BitmapFactory.decodeByteArray(
                    /* data = */ image.data,
                    /* offset = */ 0,
                    /* length = */ image.data.size,
                )?.asImageBitmap()
                ?: return
            // Reached only when a bitmap was supplied or the bytes decoded, since the elvis return
            // above leaves the composable first.
            Image(
                bitmap = decoded,
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale,
            )

            onViewedOnce()
        }

        is SwiftlyImageSource.Remote -> {
            // The once-guarded lambda is passed instead of onViewed, so the remote path shares the
            // same viewed flag.
            RemoteAsyncImage(
                modifier = modifier,
                state = state,
                url = image.urlString,
                contentScale = contentScale,
                onViewed = onViewedOnce,
                callback = callback,
                onVisibilityChanged = onVisibilityChanged,
            )
        }

        null -> {
            /* Fallback to the image URL held directly by the state. */
            RemoteAsyncImage(
                modifier = modifier,
                state = state,
                url = state.url,
                contentScale = contentScale,
                onViewed = onViewedOnce,
                callback = callback,
                onVisibilityChanged = onVisibilityChanged,
            )
        }
    }
}

/**
 * Draws a URL image according to Coil's painter state: a placeholder when empty, nothing on error,
 * a shimmer while loading and the clickable, tracked image once loaded.
 */
@Composable
private fun RemoteAsyncImage(
    state: SwiftlyAdViewState,
    url: String,
    modifier: Modifier,
    contentScale: ContentScale,
    onViewed: () -> Unit,
    callback: (SwiftlyAdViewState) -> Unit,
    onVisibilityChanged: (SwiftlyAdViewState, Boolean) -> Unit,
) {
    // The content scale is also handed to the painter so Coil can take it into account when sizing
    // the request.
    val painter = rememberAsyncImagePainter(
        model = url.createRequestWithCaching(),
        contentScale = contentScale,
    )

    // Reading the painter state here subscribes this composable to it, so it recomposes as the
    // load moves through each state.
    val painterState = painter.state

    // Lacks trackVisibility and clickable, so the empty and loading states neither report
    // visibility nor accept clicks.
    val addModifier = modifier
        .padding(horizontal = SwiftlySpacing.horizontalPadding)
        .aspectRatio(state.aspectRatio.ratio)
        .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)

    when (painterState) {
        // Empty is compared by equality because it is a single object, while the other states are
        // matched by type.
        AsyncImagePainter.State.Empty -> {
            Image(
                painter = SemanticImage.SwiftlyProductImage.painter(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = addModifier
                    .then(Modifier.testTag(TestTag.SwiftlyImageEmpty)),
            )
        }

        is AsyncImagePainter.State.Error -> {
            // Nothing is shown when the image fails to load.
        }

        is AsyncImagePainter.State.Loading -> {
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = addModifier
                    .backgroundShimmer()
                    .then(Modifier.testTag(TestTag.SwiftlyImageLoading)),
            )
        }

        is AsyncImagePainter.State.Success -> {
            // Created only on success, so a click is possible only after the image has loaded.
            val clickHandler = remember(callback, state) {
                { callback(state) }
            }

            val finalModifier = modifier
                .trackVisibility(state, onVisibilityChanged)
                .padding(horizontal = SwiftlySpacing.horizontalPadding)
                .aspectRatio(state.aspectRatio.ratio)
                .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)

            Image(
                painter = painter,
                contentDescription = null,
                contentScale = contentScale,
                modifier = finalModifier
                    .clickable(onClick = clickHandler),
            )

            // Called only in the success branch, so a view counts only once the loaded image is
            // shown.
            onViewed()
        }
    }
}

/**
 * Reports to [onVisibilityChanged] whether the ad is laid out with a visible area.
 */
private fun Modifier.trackVisibility(
    state: SwiftlyAdViewState,
    onVisibilityChanged: (SwiftlyAdViewState, Boolean) -> Unit,
): Modifier = composed {
    // Held per modifier instance through composed; starting at false means nothing is reported
    // until the ad first gains a visible area.
    var isVisible by remember { mutableStateOf(false) }
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInWindow()
        // boundsInWindow is clipped to the window, so an ad scrolled fully off screen gets zero
        // width or height and counts as not visible.
        val visible = bounds.width > 0f && bounds.height > 0f
        // Only changes are reported: repeated layouts while staying visible produce no further
        // calls, and scrolling away produces a single false.
        if (visible != isVisible) {
            isVisible = visible
            onVisibilityChanged(state, visible)
        }
    }
}

/**
 * Shimmering placeholder shaped like a 2:1 ad.
 *
 * @param modifier [Modifier] applied to the placeholder
 */
@Composable
fun SwiftlyAdSkeleton(modifier: Modifier = Modifier) {
    // The Box has no content, so fillMaxWidth supplies the width that aspectRatio needs to give it
    // a height.
    Box(
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.horizontalPadding)
            .fillMaxWidth()
            .aspectRatio(AdAspectRatio.TwoToOne.ratio)
            .clip(LocalSwiftlyShapes.current.roundedCornerEditorial)
            .backgroundShimmer()
            .then(Modifier.testTag(TestTag.Skeleton)),
    )
}

// Bridge under the name the Java restart lambda (app/ui/modifier) calls the remote image by; it
// captures no content scale, so the ad's default one is used.
internal fun RemoteAsyncImageUnit(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    state: SwiftlyAdViewState,
    url: String,
    onViewed: () -> Unit,
    callback: (SwiftlyAdViewState) -> Unit,
    onVisibilityChanged: (SwiftlyAdViewState, Boolean) -> Unit,
): Any = JavaComposeBridge.restart(changed, composer) {
    // The arguments are given by position in RemoteAsyncImage's own order, with state and url
    // before modifier, which differs from this bridge's parameter order.
    RemoteAsyncImage(state, url, modifier, ContentScale.Fit, onViewed, callback, onVisibilityChanged)
}
