package app.samples

import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyprogrameligibility.SwiftlyProgramEligibility
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState.EligibleForViewState

@Composable
fun ProgramEligibilityPreview() {
    // Five entries, including one long combined label, show labels of differing length side by
    // side. The trailing null is a positional argument passed empty.
    SwiftlyProgramEligibility(
        viewState =
            SwiftlyProgramEligibilityViewState(
                eligibilityViewStates =
                    listOf(
                        EligibleForViewState(SwiftlyImageSource.Remote(imageUrl = ""), titleText = "HSA"),
                        EligibleForViewState(SwiftlyImageSource.Remote(imageUrl = ""), titleText = "FSA"),
                        EligibleForViewState(SwiftlyImageSource.Remote(imageUrl = ""), titleText = "SNAP EBT HSA FSASNAP"),
                        EligibleForViewState(SwiftlyImageSource.Remote(imageUrl = ""), titleText = "SNAP EBT"),
                        EligibleForViewState(SwiftlyImageSource.Remote(imageUrl = ""), titleText = "EBT"),
                    ),
            ),
        null,
    )
}
