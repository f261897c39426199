/*
 * Builds the store details screen in Compose from one StoreDetailsViewStateV2: a scrolling list
 * whose rows come from StoreDetailsContent, above a row of footer buttons. The LazyListScope
 * extensions each add one list item. Three of them reuse StoreInfoView with a different test tag,
 * and one wraps the contact rows in a rounded card. The footer sits outside the list, so it stays
 * on screen while the list scrolls. Nothing here holds state; each view reads only the view state
 * it is given.
 */
package com.caltano.platform.compose.priretix.storedetails

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag

import app.storedetails.ui.StoreAddressRowsContent
import app.storedetails.ui.StoreDetailsContent
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun StoreDetailsScreen(
    viewState: StoreDetailsViewStateV2,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list only the height left after the footer is measured; with
        // fillMaxSize alone the list would claim the whole column and leave the footer no room.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .weight(1f)
                .testTag(TestTag.StoreDetailsLazyColumn),
        ) {
            StoreDetailsContent(viewState)
        }
        FooterView(viewState)
    }
}

/**
 * Emits the headline and the text as siblings with no wrapping layout, so they stack in whatever
 * parent calls this. The passed modifier, and so the test tag, applies only to the text, not to
 * the headline.
 */
@Composable
internal fun StoreInfoView(
    modifier: Modifier,
    title: SwiftlyHeadlineViewState.Simple,
    info: SwiftlyTextViewState,
) {
    SwiftlyHeadline(
        state = title,
    )
    SwiftlyText(
        viewState = info,
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.contentPadding)
            .padding(bottom = SwiftlySpacing.contentPadding),
    )
}

@Composable
private fun ContactInfoView(
    viewState: List<SwiftlyRowViewState>,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(SwiftlySpacing.contentPadding)
            .testTag(TestTag.StoreDetailsContactInfo),
        shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp),
    ) {
        StoreAddressRowsContent(viewState)
    }
}

@Composable
internal fun FooterView(
    viewState: StoreDetailsViewStateV2,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemGap),
        verticalAlignment = Alignment.Top,
    ) {
        // The weekly ads button appears only when its state is non-null. Both buttons use
        // weight(1f), so when both show they split the row width evenly after the itemGap. When it
        // is absent, the store button takes the full width.
        viewState.weeklyAdsButtonViewState?.let {
            SwiftlyButton(
                state = it,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SwiftlySpacing.buttonPadding)
                    .testTag(TestTag.SwiftlyButtonWeeklyAds),
            )
        }
        SwiftlyButton(
            state = viewState.storeButtonViewState,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SwiftlySpacing.buttonPadding)
                .testTag(TestTag.SwiftlyButtonSetMyStore),
        )
    }
}

/**
 * Each of these helpers adds exactly one item with no key, so where it appears in the list depends
 * only on the order in which StoreDetailsContent calls them.
 */
internal fun LazyListScope.paymentMethodsItem(
    viewState: StoreDetailsViewStateV2.StoreMoreInfoViewState,
) = item {
    StoreInfoView(
        modifier = Modifier.testTag(TestTag.StoreDetailsPaymentMethods),
        title = viewState.title,
        info = viewState.info,
    )
}

/**
 * Unlike the other helpers, this one takes the whole view state but reads only its contact rows.
 */
internal fun LazyListScope.contactInfoItem(
    viewState: StoreDetailsViewStateV2,
) = item {
    ContactInfoView(
        viewState = viewState.contactInformationViewState,
    )
}

internal fun LazyListScope.availableLanguagesItem(
    viewState: StoreDetailsViewStateV2.StoreMoreInfoViewState,
) = item {
    StoreInfoView(
        modifier = Modifier.testTag(TestTag.StoreDetailsAvailableLanguages),
        title = viewState.title,
        info = viewState.info,
    )
}

internal fun LazyListScope.waysToShopItem(
    viewState: StoreDetailsViewStateV2.StoreMoreInfoViewState,
) = item {
    StoreInfoView(
        modifier = Modifier.testTag(TestTag.StoreDetailsWaysToShop),
        title = viewState.title,
        info = viewState.info,
    )
}

// Bridge under the name the Java restart lambda (app/compose/dialog) calls the contact list by.
internal fun listContent(changed: Int, composer: Composer, viewState: List<SwiftlyRowViewState>): Any =
    JavaComposeBridge.restart(changed, composer) { ContactInfoView(viewState) }
