/*
 * Turns a store's open state into the open or closed status for an address item, with localized
 * text. Several states share one label: three open states show the open-now text, and the all-day
 * and 24-hour states show the 24-hour text.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.domain.store.model.StoreOpenState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStatus

internal fun StoreOpenState.getSwiftlyAddressItemStatus(
    stringProvider: SwiftlyStringProvider,
): SwiftlyAddressItemStatus? {
    return when (this) {
        // The caller must pass an AndroidSwiftlyStringProvider. Every branch casts to it, and the
        // cast throws ClassCastException for any other SwiftlyStringProvider.
        StoreOpenState.OpenNow, StoreOpenState.OpenToday, StoreOpenState.OpenNowWithinYesterdaysTime -> SwiftlyAddressItemStatus.Open(
            text = (stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.store_locator_search_store_open_now),
        )
        StoreOpenState.OpenAllDay, StoreOpenState.Open24hrs -> SwiftlyAddressItemStatus.Open(
            text = (stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.store_locator_search_store_open_24_hours),
        )
        // Closing-soon states still count as Open; only the label differs, so the item isn't shown
        // as closed.
        StoreOpenState.ClosingSoon, StoreOpenState.OpenNowClosingSoon -> SwiftlyAddressItemStatus.Open(
            text = (stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.store_locator_search_store_closing_soon),
        )
        StoreOpenState.ClosedNow -> SwiftlyAddressItemStatus.Closed(
            text = (stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.store_locator_search_store_closed_now),
        )
        StoreOpenState.ClosedAllDay -> SwiftlyAddressItemStatus.Closed(
            text = (stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.store_locator_search_store_closed_all_day),
        )
        // Unknown yields null, so the address item gets no open or closed status at all.
        StoreOpenState.Unknown -> null
    }
}
