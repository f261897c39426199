/*
 * Fills a lazy list with store details sections in a fixed order, from name and address through
 * hours, amenities and payments to contact and languages. Each section is added only when its part
 * of the view state is present, so missing data drops that section. Single sections use fixed
 * keys, and department hours are keyed by their ids.
 */
package app.storedetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTable
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.compose.priretix.storedetails.availableLanguagesItem
import com.caltano.platform.compose.priretix.storedetails.contactInfoItem
import com.caltano.platform.compose.priretix.storedetails.paymentMethodsItem
import com.caltano.platform.compose.priretix.storedetails.waysToShopItem
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2
import com.caltano.platform.util.testTag.TestTag

/**
 * Emits lazy list items instead of composing directly, so the call order below is the on-screen
 * order.
 */
internal fun LazyListScope.StoreDetailsContent(viewState: StoreDetailsViewStateV2) {
    viewState.nameViewState?.let { nameViewState -> item(key = "name") {
        SwiftlyText(
            viewState = nameViewState,
            modifier = Modifier
                .padding(horizontal = SwiftlySpacing.contentSpacing)
                .padding(top = SwiftlySpacing.contentSpacing)
                .testTag(TestTag.StoreDetailsName),
        )
    } }
    viewState.addressViewState?.let { addressViewState ->
        item(key = "address") {
            SwiftlyAddressItem(
                state = addressViewState,
                modifier = Modifier.padding(bottom = SwiftlySpacing.contentSpacing),
            )
        }
    }
    viewState.timetable?.let { timetable ->
        item(key = "timetable") {
            SwiftlyStoreHours(
                state = timetable,
                modifier = Modifier.testTag(TestTag.StoreDetailsOpeningHours),
            )
        }
    }
    // Adds one item per department, keyed by its id; these ids must differ from each other and
    // from the fixed keys above, because a lazy list rejects duplicate keys.
    viewState.departmentsTimetable?.forEach {
        item(key = it.id) { StoreHoursItem(state = it) }
    }

    // Called directly in the list scope rather than inside an item block, so the builder adds its
    // own entries.
    viewState.waysToShopViewState?.let { items ->
        waysToShopItem(
            viewState = items,
        )
    }

    viewState.amenitiesViewState?.let {
        item(key = "amenities") {
            SwiftlyTextTable(
                state = it,
                modifier = Modifier
                    .padding(horizontal = SwiftlySpacing.tableSpacing)
                    .padding(bottom = SwiftlySpacing.sectionSpacing)
                    .testTag(TestTag.StoreDetailsAmenitiesTable),
            )
        }
    }

    viewState.paymentsViewState?.let {
        paymentMethodsItem(
            viewState = it,
        )
    }

    // Unlike the other sections, this one checks for an empty collection rather than null, and
    // passes the whole view state to the builder.
    if (viewState.contactInformationViewState.isNotEmpty()) {
        contactInfoItem(
            viewState = viewState,
        )
    }

    viewState.languagesViewState?.let {
        availableLanguagesItem(
            viewState = it,
        )
    }
}
