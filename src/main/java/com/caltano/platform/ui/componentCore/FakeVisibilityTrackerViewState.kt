/*
 * Builds visibility tracker states that report at half visibility, only on change, through a no-op
 * callback, with "Fifty Percent " prefixed to the given id.
 */
package com.caltano.platform.ui.componentCore

object FakeVisibilityTrackerViewState {
    fun fiftyPercentNotifyOnChange(id: String) =
        SwiftlyVisibilityTrackerViewState(
            "Fifty Percent $id",
            minimumVisibilityPercentage = .5f,
            notifyOnlyWhenVisibilityChanges = true,
            onVisibilityChanged = { _, _ -> },
        )

    private val emptyIdTracker = fiftyPercentNotifyOnChange("")
}
