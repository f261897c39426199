/*
 * Lazy list item that shows one fixed map pin taken from fake view-state data, with a text label
 * of the pin's id above it and a small spacer after it.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPin
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.FakeMapPinViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

@Composable
internal fun LazyItemScope.MapPinItem() {
    // The same pin object feeds both the label and the pin component, so the label always names
    // the pin that is drawn.
    val pin = FakeMapPinViewState.pinMyStore

    // The label uses regular body typography and is inset only at the start, by spacing b.
    SwiftlyText(
        viewState =
        SwiftlyTextViewState(
            text = pin.id,
            typography = SemanticTypography.BodyRegular,
            color = SemanticColor.LayoutOnSurface,
        ),
        modifier = Modifier.padding(start = SwiftlySpacing.b),
    )

    SwiftlyMapPin(
        state = pin,
        modifier = Modifier.padding(SwiftlySpacing.c),
    )

    // Spacing a adds a gap after the pin before the next item.
    Spacer(modifier = Modifier.height(SwiftlySpacing.a))
}
