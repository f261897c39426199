/*
 * Draws the brand logo in a box whose size depends on the logo type. The first overload picks the
 * image, appends the logo test tag after the caller's modifier and hands the image's painter and
 * name to the second overload, which sizes the box and fits the image into it.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyLogo(
    state: SwiftlyLogoViewState,
    modifier: Modifier = Modifier,
) {
    // The dark theme currently shows the light logo as well.
    val brandLogo = if (isSystemInDarkTheme()) {
        SemanticImage.BrandLogoLight
    } else SemanticImage.BrandLogoLight

    // The image's name is used as the accessibility content description.
    SwiftlyLogo(
        state = state,
        modifier = modifier.then(Modifier.testTag(TestTag.SwiftlyLogo)),
        brandLogoPainter = brandLogo.painter(),
        contentDescription =  brandLogo.name
    )
}

@Composable
public fun SwiftlyLogo(
    state: SwiftlyLogoViewState,
    modifier: Modifier,
    brandLogoPainter: Painter,
    contentDescription: String?,
) {
    // Standard gives a 200 by 28 dp box and Large a 288 by 44 dp box. Because this when is an
    // expression with no else branch, a new logo type will not compile until it is handled here.
    val (width, height) = when (state.logoType) {
        SwiftlyLogoType.Standard -> 200.dp to 28.dp
        SwiftlyLogoType.Large -> 288.dp to 44.dp
    }
    // Setting the minimum and maximum height to the same value fixes the height, while the width
    // may shrink from its maximum down to zero when the parent offers less room.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 0.dp, minHeight = height, maxWidth = width, maxHeight = height),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        // ContentScale.Fit scales the logo to fit the box without cropping and keeps its aspect
        // ratio, so a narrower box gives a smaller logo.
        Image(
            painter = brandLogoPainter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
