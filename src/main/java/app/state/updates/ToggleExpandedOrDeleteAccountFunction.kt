/*
 * Returns one of two fixed state updates chosen by kind: kind 0 flips whether the store timetable
 * is expanded, and any other kind records that an account deletion request was sent.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.framework.mvi.LoadState

class ToggleExpandedOrDeleteAccountFunction(
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            // Each call inverts the flag, so applying it twice restores the original value.
            0 -> (p1 as StoreDetailsModelStateV2).copy(storeTimetableExpanded = !p1.storeTimetableExpanded)
            else -> (p1 as DeleteAccountModelState).copy(commonState = p1.commonState.copy(dataLoadState = LoadState.Loaded), deleteAccountRequestStatus = DeleteAccountRequestStatus.Sent)
        }
}
