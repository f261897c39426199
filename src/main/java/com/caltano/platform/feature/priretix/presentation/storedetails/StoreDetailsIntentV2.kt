/*
 * User actions on the store details screen: tapping the store's timetable, or tapping one
 * department's timetable, which is identified by its id.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.Intent

sealed class StoreDetailsIntentV2 : Intent {
    data object OnStoreTimetableTapped : StoreDetailsIntentV2()
    data class OnStoreDepartmentTimetableTapped(val id: String) : StoreDetailsIntentV2()
}
