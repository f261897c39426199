/*
 * Renders the program eligibility component with a fixed list of five entries so its layout can be
 * previewed. Each entry pairs a remote image source with a title, and the entries reach the
 * component in list order.
 */
package app.samples

import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyprogrameligibility.SwiftlyProgramEligibility
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState.EligibleForViewState

/**
 * Declared without internal, unlike the other samples here, so the preview is public and callable
 * from outside this module.
 */
@Composable
fun ProgramEligibilityPreview() {
    // Five entries, including one long combined label, show labels of differing length side by
    // side.
    SwiftlyProgramEligibility(
        state =
            SwiftlyProgramEligibilityViewState(
                eligibleFor =
                    listOf(
                        EligibleForViewState(SwiftlyImageSource.Remote(urlString = ""), titleText = "HSA"),
                        EligibleForViewState(SwiftlyImageSource.Remote(urlString = ""), titleText = "FSA"),
                        EligibleForViewState(SwiftlyImageSource.Remote(urlString = ""), titleText = "SNAP EBT HSA FSASNAP"),
                        EligibleForViewState(SwiftlyImageSource.Remote(urlString = ""), titleText = "SNAP EBT"),
                        EligibleForViewState(SwiftlyImageSource.Remote(urlString = ""), titleText = "EBT"),
                    ),
            ),
    )
}
