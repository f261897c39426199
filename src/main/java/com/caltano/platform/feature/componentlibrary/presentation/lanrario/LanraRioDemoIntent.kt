/*
 * Lists every action the view model handles. The data classes carry the id or flag that
 * handleIntent compares with option, tile or toggle ids.
 */
package com.caltano.platform.feature.componentlibrary.presentation.lanrario

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState

internal sealed class LanraRioDemoIntent : Intent {
    data object OnCancelClicked : LanraRioDemoIntent()
    data object OnApplyClicked : LanraRioDemoIntent()
    data class OnLanraRioShowClicked(val state: SwiftlyLanraRioViewState) : LanraRioDemoIntent()
    data object OnDismissLanraRio : LanraRioDemoIntent()
    data class OnSortOptionCheckChanged(val viewId: String) : LanraRioDemoIntent()
    data class OnFilterOptionsClicked(val isExpanded: Boolean) : LanraRioDemoIntent()
    data class OnRalvaRexClicked(val viewId: String) : LanraRioDemoIntent()
    /**
     * isChecked is the new value for the matching option only; every other option is set
     * unchecked.
     */
    data class OnSingleChoiceToggled(val viewId: String, val isChecked: Boolean) : LanraRioDemoIntent()
}
