/*
 * Builds the optional sections of a challenge details screen as lazy-list items: terms and
 * conditions, how it works, and nearby stores. Each item extension reads fields of the view state,
 * skips itself when the data it needs is absent, and passes the rest to a private section. Each
 * section draws a headline above either body text or store rows, with test tags on each part. The
 * invoke functions at the end reach those private sections by passing a change mask and Composer
 * through JavaComposeBridge.restart.
 */
package com.caltano.platform.compose.loyalty.challenges.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * A column with a headline and then body text. The text is padded only on the sides and bottom,
 * because the top spacing comes from the modifier the caller passes, which is sectionPadding in
 * termsAndConditionsItem.
 */
@Composable
private fun TermsAndConditionsSection(
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    termsAndConditions: String
) {
    Column(
        modifier = modifier.testTag(TestTag.ChallengeDetailsTermsAndConditionsSection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyHeadline(state = headline)
        SwiftlyText(
            text = termsAndConditions,
            modifier = Modifier.padding(
                start = SwiftlySpacing.sectionPadding,
                end = SwiftlySpacing.sectionPadding,
                bottom = SwiftlySpacing.sectionPadding
            ),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
}

@Composable
internal fun LazyItemScope.termsAndConditionsItem(state: ChallengeDetailsViewState) {
    val termsAndConditionsHeadline = state.termsAndConditionsHeadline
    // A missing headline leaves the whole section out, even when terms text exists. A headline
    // with null terms shows an empty body instead, through orEmpty.
    if (termsAndConditionsHeadline == null) {
        return
    }

    TermsAndConditionsSection(
        modifier = Modifier.padding(top = SwiftlySpacing.sectionPadding),
        headline = termsAndConditionsHeadline,
        termsAndConditions = state.termsAndConditions.orEmpty()
    )
}

/**
 * Uses the same layout as TermsAndConditionsSection and differs only in its test tag and the text
 * it shows.
 */
@Composable
private fun HowItWorksSection(
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    description: String
) {
    Column(
        modifier = modifier.testTag(TestTag.ChallengeDetailsHowItWorksSection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        SwiftlyHeadline(state = headline)
        SwiftlyText(
            text = description,
            modifier = Modifier.padding(
                start = SwiftlySpacing.sectionPadding,
                end = SwiftlySpacing.sectionPadding,
                bottom = SwiftlySpacing.sectionPadding
            ),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }
}

@Composable
internal fun LazyItemScope.howItWorksItem(state: ChallengeDetailsViewState) {
    val descriptionHeadline = state.descriptionHeadline
    // Works like termsAndConditionsItem: a null descriptionHeadline hides the section, while a
    // null description becomes an empty string under the headline.
    if (descriptionHeadline == null) {
        return
    }

    HowItWorksSection(
        modifier = Modifier.padding(top = SwiftlySpacing.sectionPadding),
        headline = descriptionHeadline,
        description = state.description.orEmpty()
    )
}

/**
 * Unlike the two items above, this item always calls its section, and the null check on the store
 * list happens inside NearbyStoresSection.
 */
@Composable
internal fun LazyItemScope.nearbyStoresItem(nearbyStores: NearbyStoresViewState) {
    NearbyStoresSection(
        modifier = Modifier.padding(top = SwiftlySpacing.sectionPadding),
        headline = nearbyStores.headline,
        nearbyStores = nearbyStores.nearbyStores,
        emptyStateTextViewState = nearbyStores.emptyStateTextViewState
    )
}

@Composable
private fun NearbyStoresSection(
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    nearbyStores: List<SwiftlyRowViewState>?,
    emptyStateTextViewState: SwiftlyTextViewState
) {
    // There are three cases. A null list draws nothing, not even the headline. An empty list draws
    // the headline and the empty-state text. A non-empty list draws one row per store, so two
    // stores give two SwiftlyRows separated by rowSpacing.
    if (nearbyStores == null) {
        return
    }

    Column(
        modifier = modifier.testTag(TestTag.ChallengeDetailsNearbyStoresSection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyHeadline(state = headline)

        if (nearbyStores.isEmpty()) {
            SwiftlyText(
                viewState = emptyStateTextViewState,
                modifier = Modifier
                    .padding(start = SwiftlySpacing.sectionPadding, end = SwiftlySpacing.sectionPadding, bottom = SwiftlySpacing.sectionPadding)
                    .testTag(TestTag.ChallengeDetailsNearbyStoresEmptyState)
            )
        } else {
            // An inner column gives the rows rowSpacing between them, while the headline keeps the
            // outer column's arrangement. This column adds no padding of its own.
            Column(
                modifier = Modifier.testTag(TestTag.ChallengeDetailsNearbyStoresList),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.rowSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                nearbyStores.forEach { store ->
                    SwiftlyRow(state = store)
                }
            }
        }
    }
}

// The restart lambdas of app/challenges (Java) redraw the screen's sections through these, under
// the names and in the argument order that they call.

internal fun invokeTermsAndConditionsSection(changed: Int, composer: Composer, modifier: Modifier, headline: SwiftlyHeadlineViewState, termsAndConditions: String): Any =
    JavaComposeBridge.restart(changed, composer) { TermsAndConditionsSection(modifier, headline, termsAndConditions) }

/**
 * Each invoke function forwards changed and composer to JavaComposeBridge.restart and redraws one
 * private section inside a lambda. The section's own parameters follow in the same order the
 * section takes them.
 */
internal fun invokeHowItWorksSection(changed: Int, composer: Composer, modifier: Modifier, headline: SwiftlyHeadlineViewState, description: String): Any =
    JavaComposeBridge.restart(changed, composer) { HowItWorksSection(modifier, headline, description) }

/**
 * Takes emptyStateTextViewState before nearbyStores, the reverse of NearbyStoresSection, and swaps
 * them back when calling it. The list stays nullable, so a null list here still draws nothing.
 */
internal fun invokeNearbyStoresSection(changed: Int, composer: Composer, modifier: Modifier, headline: SwiftlyHeadlineViewState, emptyStateTextViewState: SwiftlyTextViewState, nearbyStores: List<SwiftlyRowViewState>?): Any =
    JavaComposeBridge.restart(changed, composer) { NearbyStoresSection(modifier, headline, nearbyStores, emptyStateTextViewState) }

/**
 * Forwards every argument unchanged to invokeNearbyStoresSection, so both names redraw the nearby
 * stores section in the same way.
 */
internal fun invokeNearbyStoresSectionAgain(changed: Int, composer: Composer, modifier: Modifier, headline: SwiftlyHeadlineViewState, emptyStateTextViewState: SwiftlyTextViewState, nearbyStores: List<SwiftlyRowViewState>?): Any =
    invokeNearbyStoresSection(changed, composer, modifier, headline, emptyStateTextViewState, nearbyStores)
