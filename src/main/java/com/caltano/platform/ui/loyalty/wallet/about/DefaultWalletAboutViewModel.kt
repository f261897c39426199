/*
 * Drives the wallet about screen: the model state, made once by WalletAboutModelStateFactory from
 * the loyalty configuration, holds only that configuration and the common state, and mapViewState
 * turns it into a top bar, a banner image and a list of up to 15 explainer narratives. Back
 * presses reach the same DidPressBack external event by two paths, the system back through
 * handleCommonIntent and the top bar's button through its click lambda. The only input that
 * changes what the screen shows is the configured explainer narrative count. The texts come from
 * fixed string resources and the pictures from fixed semantic images.
 */
package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Model for the wallet about screen. It has no screen intents and no screen-specific external
 * events, so both take the base types. The loyalty configuration is read once, at construction.
 * The appConfigurationProvider must be an AppConfigurationProviderImpl; any other implementation
 * throws ClassCastException here, before the screen shows.
 */
class DefaultWalletAboutViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<WalletAboutModelState, WalletAboutArguments, Intent, WalletAboutViewState, ExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = WalletAboutModelStateFactory(
        loyaltyConfig = (dependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration,
    ),
    viewModelDependencies = dependencies,
), WalletAboutViewModel {

    /**
     * The screen defines no intents of its own, so this body does nothing.
     */
    override suspend fun handleIntent(state: WalletAboutModelState, intent: Intent) {
        // There are no custom screen intents
    }

    /**
     * Forwards back as a DidPressBack external event, the same event the top bar's back button
     * sends, so both paths look the same to whoever handles that event. Refresh and every other
     * common intent are ignored, because the state holds no loaded data, only the configuration
     * fixed at construction and the common state.
     */
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        // OnRefresh is listed on its own but behaves like the else branch, and both do nothing.
        when (intent) {
            is CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            is CommonIntent.OnRefresh -> { /* Do nothing */ }
            else -> {
                // Assume no action
            }
        }
    }

    /**
     * Rebuilds the whole view state from the model state on each call, and nothing is kept between
     * calls. It throws UnsupportedOperationException when the configured count is above 15, since
     * this method only maps the narratives numbered 1 to 15. A count of zero or below passes the
     * check and yields an empty narrative list.
     */
    override fun mapViewState(currentState: WalletAboutModelState): WalletAboutViewState {
        val explainerNarrativeCount = currentState.loyaltyConfig.walletConfig.explainerNarrativeCount

        // The bound is inclusive: 15 is accepted and maps all fifteen narratives, while 16 throws
        // before any string is looked up.
        if (explainerNarrativeCount > 15) {
            throw UnsupportedOperationException("The max supported wallet explainer narratives is 15")
        }

        // The cast ties this screen to AndroidSwiftlyStringProvider, so a different provider in
        // dependencies fails here with ClassCastException on every render. mapCommonState below is
        // handed the uncast provider, which is the same object.
        val stringProvider = dependencies.stringProvider as AndroidSwiftlyStringProvider

        // All fifteen title and description pairs are resolved up front, before the count is
        // applied. Each render therefore does 30 lookups even when the count is 2, and only the
        // first count pairs are used below.
        val narrativeTitle1 =
            stringProvider.string(Strings.wallet_explainer_narrative_1_title)
        val narrativeDescription1 =
            stringProvider.string(Strings.wallet_explainer_narrative_1_description)
        val narrativeTitle2 =
            stringProvider.string(Strings.wallet_explainer_narrative_2_title)
        val narrativeDescription2 =
            stringProvider.string(Strings.wallet_explainer_narrative_2_description)
        val narrativeTitle3 =
            stringProvider.string(Strings.wallet_explainer_narrative_3_title)
        val narrativeDescription3 =
            stringProvider.string(Strings.wallet_explainer_narrative_3_description)
        val narrativeTitle4 =
            stringProvider.string(Strings.wallet_explainer_narrative_4_title)
        val narrativeDescription4 =
            stringProvider.string(Strings.wallet_explainer_narrative_4_description)
        val narrativeTitle5 =
            stringProvider.string(Strings.wallet_explainer_narrative_5_title)
        val narrativeDescription5 =
            stringProvider.string(Strings.wallet_explainer_narrative_5_description)
        val narrativeTitle6 =
            stringProvider.string(Strings.wallet_explainer_narrative_6_title)
        val narrativeDescription6 =
            stringProvider.string(Strings.wallet_explainer_narrative_6_description)
        val narrativeTitle7 =
            stringProvider.string(Strings.wallet_explainer_narrative_7_title)
        val narrativeDescription7 =
            stringProvider.string(Strings.wallet_explainer_narrative_7_description)
        val narrativeTitle8 =
            stringProvider.string(Strings.wallet_explainer_narrative_8_title)
        val narrativeDescription8 =
            stringProvider.string(Strings.wallet_explainer_narrative_8_description)
        val narrativeTitle9 =
            stringProvider.string(Strings.wallet_explainer_narrative_9_title)
        val narrativeDescription9 =
            stringProvider.string(Strings.wallet_explainer_narrative_9_description)
        val narrativeTitle10 =
            stringProvider.string(Strings.wallet_explainer_narrative_10_title)
        val narrativeDescription10 =
            stringProvider.string(Strings.wallet_explainer_narrative_10_description)
        val narrativeTitle11 =
            stringProvider.string(Strings.wallet_explainer_narrative_11_title)
        val narrativeDescription11 =
            stringProvider.string(Strings.wallet_explainer_narrative_11_description)
        val narrativeTitle12 =
            stringProvider.string(Strings.wallet_explainer_narrative_12_title)
        val narrativeDescription12 =
            stringProvider.string(Strings.wallet_explainer_narrative_12_description)
        val narrativeTitle13 =
            stringProvider.string(Strings.wallet_explainer_narrative_13_title)
        val narrativeDescription13 =
            stringProvider.string(Strings.wallet_explainer_narrative_13_description)
        val narrativeTitle14 =
            stringProvider.string(Strings.wallet_explainer_narrative_14_title)
        val narrativeDescription14 =
            stringProvider.string(Strings.wallet_explainer_narrative_14_description)
        val narrativeTitle15 =
            stringProvider.string(Strings.wallet_explainer_narrative_15_title)
        val narrativeDescription15 =
            stringProvider.string(Strings.wallet_explainer_narrative_15_description)

        // Each block checks the count on its own, so the list is always a prefix of narratives 1
        // to 15 in ascending order. For example, a count of 3 passes the checks for 1, 2 and 3 and
        // fails from 4 on, giving three entries, and a count of 0 gives an empty list.
        val narratives = buildList {
            // Narrative n pairs SemanticImage.WalletExplainerNarrativeN with title and description
            // string n, so keep the three numbers matching when adding or editing a block.
            if (explainerNarrativeCount >= 1) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative1,
                    ),
                    titleText = narrativeTitle1,
                    descriptionText = narrativeDescription1,
                ))
            }
            // With a count of 2, this is the last block that adds: narrative 2 follows narrative
            // 1, and the remaining thirteen checks fail.
            if (explainerNarrativeCount >= 2) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative2,
                    ),
                    titleText = narrativeTitle2,
                    descriptionText = narrativeDescription2,
                ))
            }
            if (explainerNarrativeCount >= 3) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative3,
                    ),
                    titleText = narrativeTitle3,
                    descriptionText = narrativeDescription3,
                ))
            }
            if (explainerNarrativeCount >= 4) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative4,
                    ),
                    titleText = narrativeTitle4,
                    descriptionText = narrativeDescription4,
                ))
            }
            if (explainerNarrativeCount >= 5) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative5,
                    ),
                    titleText = narrativeTitle5,
                    descriptionText = narrativeDescription5,
                ))
            }
            if (explainerNarrativeCount >= 6) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative6,
                    ),
                    titleText = narrativeTitle6,
                    descriptionText = narrativeDescription6,
                ))
            }
            if (explainerNarrativeCount >= 7) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative7,
                    ),
                    titleText = narrativeTitle7,
                    descriptionText = narrativeDescription7,
                ))
            }
            if (explainerNarrativeCount >= 8) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative8,
                    ),
                    titleText = narrativeTitle8,
                    descriptionText = narrativeDescription8,
                ))
            }
            if (explainerNarrativeCount >= 9) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative9,
                    ),
                    titleText = narrativeTitle9,
                    descriptionText = narrativeDescription9,
                ))
            }
            if (explainerNarrativeCount >= 10) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative10,
                    ),
                    titleText = narrativeTitle10,
                    descriptionText = narrativeDescription10,
                ))
            }
            if (explainerNarrativeCount >= 11) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative11,
                    ),
                    titleText = narrativeTitle11,
                    descriptionText = narrativeDescription11,
                ))
            }
            if (explainerNarrativeCount >= 12) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative12,
                    ),
                    titleText = narrativeTitle12,
                    descriptionText = narrativeDescription12,
                ))
            }
            if (explainerNarrativeCount >= 13) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative13,
                    ),
                    titleText = narrativeTitle13,
                    descriptionText = narrativeDescription13,
                ))
            }
            if (explainerNarrativeCount >= 14) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative14,
                    ),
                    titleText = narrativeTitle14,
                    descriptionText = narrativeDescription14,
                ))
            }
            // This is the final block. Raising the limit needs a new string pair, a new semantic
            // image, a new block here and a change to the bound checked above, all together.
            if (explainerNarrativeCount >= 15) {
                add(SwiftlyNarrativeViewState(
                    image = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletExplainerNarrative15,
                    ),
                    titleText = narrativeTitle15,
                    descriptionText = narrativeDescription15,
                ))
            }
        }

        // The title comes from the same cast provider and is the only string outside the numbered
        // narratives.
        val screenTitle = stringProvider.string(Strings.wallet_about_title)
        // Assembles the screen from four parts: the common state mapped by the base helper, and a
        // simple top bar with a back button. The other two are a full-width banner image on a
        // clear background and the narrative list with a vertical, thick, dashed divider style.
        // The back button's lambda is created anew on each call and sends the same DidPressBack
        // event as handleCommonIntent, so a change to back handling belongs in both places.
        return WalletAboutViewState(
            commonViewState = mapCommonState(currentState, stringProvider = dependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = screenTitle,
                    backButton = true,
                    onBackButtonClick = { handleExternalEvent(CommonExternalEvent.DidPressBack()) },
                ),
            ),
            bannerViewState = SwiftlyFullWidthImageViewState(
                imageSource = SwiftlyImageSource.Semantic(
                    semanticImage = SemanticImage.WalletExplainerBanner,
                ),
                background = SwiftlyImageBackground.Clear,
            ),
            narrativeListViewState = SwiftlyNarrativeListViewState(
                narratives = narratives,
                dividerViewState = SwiftlyDividerViewState(
                    orientation = SwiftlyDividerOrientation.Vertical,
                    thickness = SwiftlyDividerThickness.Thick,
                    strokeStyle = SwiftlyDividerStrokeStyle.Dash,
                ),
            )
        )
    }
}
