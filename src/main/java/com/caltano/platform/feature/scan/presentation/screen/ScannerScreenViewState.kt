/*
 * Holds the scanner screen's view state: the shared common state and a close button state, both
 * passed in, plus a common screen state that each instance creates for itself. Equality, hash and
 * text form are written by hand over all three values, so two states match only when every part
 * matches.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState

public class ScannerScreenViewState(
    public override val commonViewState: CommonViewState,
    public val swiftlyCloseButtonViewState: SwiftlyCloseButtonViewState,
) : ScreenViewState<ScannerScreenViewState> {
    /**
     * Created fresh for each instance rather than taken from the constructor, yet it still counts
     * in equals and hashCode.
     */
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannerScreenViewState) return false

        if (commonViewState != other.commonViewState) return false
        if (commonScreenViewState != other.commonScreenViewState) return false
        if (swiftlyCloseButtonViewState != other.swiftlyCloseButtonViewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + swiftlyCloseButtonViewState.hashCode()
        return result
    }

    override fun toString(): String =
        "ScannerScreenViewState(" +
            "commonViewState=$commonViewState, " +
            "commonScreenViewState=$commonScreenViewState, " +
            "swiftlyCloseButtonViewState=$swiftlyCloseButtonViewState)"
}
