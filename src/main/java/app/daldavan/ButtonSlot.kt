/*
 * Draws the action button for one of two screens, chosen by an integer kind: the wallet's
 * scan-card button, or the no-loyalty-card continue button. Each branch casts the untyped state,
 * so its type must match the kind.
 */
package app.daldavan

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletViewState
import com.caltano.platform.util.testTag.TestTag

internal class ButtonSlot(
    private val kind: Int,
    private val state: Any,
) {
    companion object {
        /**
         * Any kind other than ScanOverlay, including undefined values, takes the EmptyCoverage
         * branch.
         */
        const val ScanOverlay = 0
        const val EmptyCoverage = 1
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            ScanOverlay -> {
                @Suppress("UNCHECKED_CAST")
                val stateAsWallet = state as State<WalletViewState>

                // Reading value during composition subscribes to the state, so the button appears
                // or disappears as showScanOverlayCTA changes.
                if (stateAsWallet.value.showScanOverlayCTA) {
                    SwiftlyButton(
                        state = stateAsWallet.value.scanOverlayViewState.buttonState,
                        modifier = Modifier.testTag(TestTag.SwiftlyButtonScanCard),
                        onClick = stateAsWallet.value.scanOverlayViewState.onAction,
                    )
                }
            }

            else -> {
                val stateAsNoLoyalty = state as NoLoyaltyCardViewState

                // Unlike the scan button, this button gets horizontal padding, and its state comes
                // straight from the view state's continueButton.
                SwiftlyButton(
                    state = stateAsNoLoyalty.continueButton,
                    modifier = Modifier
                        .padding(horizontal = SwiftlySpacing.e)
                        .testTag(TestTag.NoLoyaltyCardContinueButton),
                )
            }
        }
    }
}
