/*
 * Describes what the flyer details screen shows: a date headline, image content, the flyer kind
 * and an optional error view, next to the shared view state. As a plain class it writes its own
 * value equality, hashing and text form, and each of the three covers all six properties.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

public class SwiftlyFlyerScreenViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    public val flyerDateHeadlineViewState: SwiftlyHeadlineViewState.Simple,
    public val imageContentViewState: FlyerImageContentViewState,
    public val flyerType: UiFlyerType,
    public val errorViewState: SwiftlyEmptyStateViewState?,
) : ScreenViewState<SwiftlyFlyerScreenViewState> {

    /**
     * Two instances are equal only when all six properties are equal, compared in declaration
     * order; a null errorViewState matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyFlyerScreenViewState) return false

        if (commonViewState != other.commonViewState) return false
        if (commonScreenViewState != other.commonScreenViewState) return false
        if (flyerDateHeadlineViewState != other.flyerDateHeadlineViewState) return false
        if (imageContentViewState != other.imageContentViewState) return false
        if (flyerType != other.flyerType) return false
        if (errorViewState != other.errorViewState) return false
        return true
    }

    /**
     * Combines each property's hash with the multiplier 31, in the order equals compares them, so
     * equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + flyerDateHeadlineViewState.hashCode()
        result = 31 * result + imageContentViewState.hashCode()
        result = 31 * result + flyerType.hashCode()
        // A null error view adds 0.
        result = 31 * result + (errorViewState?.hashCode() ?: 0)

        return result
    }

    /**
     * Lists every property by name, and a null error view prints as null.
     */
    override fun toString(): String =
        "SwiftlyFlyerScreenViewState(" +
            "commonViewState=$commonViewState, " +
            "commonScreenViewState=$commonScreenViewState, " +
            "flyerDateHeadlineViewState=$flyerDateHeadlineViewState, " +
            "imageContentViewState=$imageContentViewState, " +
            "flyerType=$flyerType, " +
            "errorViewState=$errorViewState" +
            ")"
}
