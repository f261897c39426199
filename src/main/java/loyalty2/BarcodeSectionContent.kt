/*
 * Renders a loyalty card's barcode row. The left part takes all spare width and shows either a
 * generated barcode of the loyalty id or, when barcodes are disabled, the id as centred text. An
 * icon button on the right passes zoom taps to the caller. The caller must pass a Barcode section,
 * and the zoom button's view state is rebuilt on each composition.
 */
package loyalty2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode.BarcodeGenerator
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.loyalty.BottomSection
import com.caltano.platform.util.testTag.TestTag

@Composable
fun BarcodeSectionContent(
    section: BottomSection,
    onZoomClick: () -> Unit,
) {
    // The cast throws ClassCastException for any other BottomSection subtype, so callers must send
    // only Barcode sections here.
    val barcode = section as BottomSection.Barcode
    Row(
        modifier = Modifier.fillMaxWidth().padding(end = SwiftlySpacing.horizontalSpacing),
    ) {
        // Weight 1f gives this box all the width the zoom button leaves, so the barcode or text
        // shrinks instead of pushing the button out of the row.
        Box(modifier = Modifier.weight(1f)) {
            // Both branches use the same loyaltyId, so only the enabled flag decides between a
            // barcode symbol and plain text.
            if (barcode.enabled) {
                BarcodeGenerator(
                    data = barcode.loyaltyId,
                    symbology = barcode.barcodeSymbology,
                )
            } else {
                // The fallback text is padded on both axes, fills its box and is centred. Its test
                // tag lets tests tell this branch apart from the barcode.
                SwiftlyText(
                    text = barcode.loyaltyId,
                    style =
                        SwiftlyTextStyle(
                            typography = SwiftlyTypography.BodyMedium,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        ),
                    modifier =
                        Modifier
                            .padding(horizontal = SwiftlySpacing.horizontalSpacing, vertical = SwiftlySpacing.verticalSpacing)
                            .fillMaxWidth(1f)
                            .testTag(TestTag.BarcodeSwiftlyText),
                    textAlignValue = TextAlign.Center,
                )
            }
        }
        // This box has no weight, so it sizes to the button, which uses Hug width and takes only
        // the width of its icon.
        Box {
            val icon =
                SwiftlyButtonIcon(
                    icon = SemanticIcon.ZoomOut,
                    orientation = SwiftlyIconOrientation.None,
                )

            val zoomButtonViewState =
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Icon(icon = icon),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Short,
                    width = SwiftlyButtonWidth.Hug,
                )

            // Taps go straight to onZoomClick, and nothing in this composable changes on click.
            SwiftlyButton(
                modifier = Modifier.testTag(TestTag.BarcodeSwiftlyButton),
                state = zoomButtonViewState,
                onClick = onZoomClick,
            )
        }
    }
}
