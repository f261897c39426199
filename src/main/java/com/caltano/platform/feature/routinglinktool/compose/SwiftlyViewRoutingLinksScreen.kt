/*
 * Shows a share icon button that, when tapped with non-blank text, opens a share sheet for that
 * text as a link. A remembered flag carries the tap into composition: the click sets it, and the
 * next composition emits SwiftlyShareSheet with the URL and a fixed image and then clears the
 * flag. ShareButtonRecompose passes the changed flags and the composer to
 * JavaComposeBridge.restart with a lambda that calls ShareButton.
 */
package com.caltano.platform.feature.routinglinktool.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
internal fun ShareButton(text: String) {
    // The flag belongs to each call site and starts false.
    var isShowing: Boolean by remember { mutableStateOf(false) }
    // Keyed on text so the click sees the current link, and blank text such as "  " leaves the
    // flag false.
    val onClick = remember(text) { { isShowing = text.isNotBlank() } }
    IconButton(onClick = onClick) { Icon(painter = SemanticIcon.Share.painter(), contentDescription = null) }
    if (isShowing) {
        // mark not showing so sheet triggers only once per click
        isShowing = false
        // show the share sheet for the link
        SwiftlyShareSheet(
            state = SwiftlyShareSheetViewState.SharedLink(
                url = text,
                image = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.ShoppingListOnboardingNarrative1),
            ),
        )
    }
}

// Bridge under the name the Java restart lambda (app/tordatec/ui/ViewRoutingLinksComposable) calls.
internal fun ShareButtonRecompose(changed: Int, composer: Composer, text: String): Any =
    JavaComposeBridge.restart(changed, composer) { ShareButton(text) }
