/*
 * Sends a timetable tap for one store department to the store details view model as an intent.
 */
package app.state.updates

import com.caltano.platform.domain.store.model.StoreDepartment
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsIntentV2

internal class StoreDepartmentTimetableTapListener(
    private val viewModel: DefaultStoreDetailsViewModelV2,
    private val department: StoreDepartment
) : (String) -> Unit {
    /**
     * The intent carries the display name of the department given at construction.
     */
    override fun invoke(p1: String) = viewModel.onIntent(StoreDetailsIntentV2.OnStoreDepartmentTimetableTapped(department.displayName))
}
