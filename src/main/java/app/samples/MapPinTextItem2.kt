/*
 * Supplies a lazy-list item that labels the focused standard fake map pin with its id, draws that
 * pin, and ends with a row gap.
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
internal fun LazyItemScope.PinStandardTextFocused() {
    // Switching this one value changes the label and the pin together; apart from it the item
    // matches PinStandard.
    val pinViewState = FakeMapPinViewState.pinStandardFocused

    // The id label gets labelInset padding on its start side only.
    SwiftlyText(
        viewState = SwiftlyTextViewState(
            text = pinViewState.id,
            typography = SemanticTypography.BodyRegular,
            color = SemanticColor.LayoutOnSurface,
        ),
        modifier = Modifier
            .padding(start = SwiftlySpacing.labelInset),
    )
    SwiftlyMapPin(
        state = pinViewState,
        modifier = Modifier
            .padding(all = SwiftlySpacing.pinInset)
    )
    // The trailing rowGap spacer gives the item its bottom spacing.
    Spacer(Modifier.height(SwiftlySpacing.rowGap))
}
