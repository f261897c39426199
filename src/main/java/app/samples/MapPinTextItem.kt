/*
 * Renders a lazy-list row that labels a map pin with its id, draws the pin, and ends with a small
 * spacer. The same pin view state feeds both the label and the pin, so the label always matches
 * the pin shown.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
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

class MapPinTextItem {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Taken from the shared FakeMapPinViewState.pinMyStoreFocused value rather than built
        // here.
        val pin =
            FakeMapPinViewState.pinMyStoreFocused

        // Uses the viewState overload of SwiftlyText, with semantic typography and color, and a
        // small start inset.
        SwiftlyText(
            viewState = SwiftlyTextViewState(
                text = pin.id,
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
            ),
            modifier = Modifier.padding(start = SwiftlySpacing.xSmall),
        )

        SwiftlyMapPin(
            state = pin,
            modifier = Modifier.padding(SwiftlySpacing.small),
        )

        // Adds xxSmall height below the pin's small padding before the next row.
        Spacer(modifier = Modifier.height(SwiftlySpacing.xxSmall))
    }
}
