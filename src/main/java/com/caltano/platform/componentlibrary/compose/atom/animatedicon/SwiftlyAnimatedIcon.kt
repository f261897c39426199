/*
 * Shows a small icon whose image comes either from a remote URL or from a semantic icon resource,
 * loaded through a Coil ImageLoader fetched from Koin's global container. The view state picks the
 * source, the shape and one of six fixed sizes. The caller's modifier is extended in a fixed
 * order: shape modifier, then size, then a low-surface background color. The icon is drawn without
 * tint, so the loaded image keeps its own colors.
 */
package com.caltano.platform.componentlibrary.compose.atom.animatedicon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.resID
import com.caltano.platform.componentlibrary.compose.util.createRequestWithCaching
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSize
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState
import app.compose.errors.ShapeModifierFactory
import org.koin.core.context.GlobalContext

@Composable
public fun SwiftlyAnimatedIcon(state: SwiftlyAnimatedIconViewState, modifier: Modifier) {
    // Kept with remember, so Koin is queried once while this call stays in composition, not on
    // every recomposition; Koin must already be started or the lookup fails.
    val imageLoader = remember { GlobalContext.get().get<ImageLoader>() }
    // This when has no else branch, so any new icon source kind must get its own model branch
    // here.
    val imageModel = when (val source = state.iconSource) {
        is SwiftlyAnimatedIconSource.Remote   -> source.urlString.createRequestWithCaching()
        is SwiftlyAnimatedIconSource.Semantic -> source.semanticIcon.resID()
    }
    val painter = rememberAsyncImagePainter(imageModel, imageLoader, contentScale = ContentScale.Fit)

    val shape = state.shape
    // The shape modifier is applied before size and background, so it wraps both of them.
    val mainModifier = modifier
        .then(Modifier.composed { ShapeModifierFactory(shape)(this) })
        .size(
            when (state.size) {
                // Each size maps to a fixed square side, for example Medium gives a 24 by 24 dp
                // icon.
                SwiftlyAnimatedIconSize.XSmall -> 16.dp
                SwiftlyAnimatedIconSize.Small -> 18.dp
                SwiftlyAnimatedIconSize.Medium -> 24.dp
                SwiftlyAnimatedIconSize.Large -> 32.dp
                SwiftlyAnimatedIconSize.XLarge -> 40.dp
                SwiftlyAnimatedIconSize.XLarge2 -> 48.dp
            }
        )
        .background(LocalSwiftlyColors.current.layoutSurfaceLow, shape = RectangleShape)

    // A null description leaves the icon out of accessibility output, and Unspecified tint leaves
    // the painter's colors unchanged.
    Icon(painter = painter, contentDescription = null, modifier = mainModifier, tint = Color.Unspecified)
}
