/*
 * Wraps a single child offers-list view model and adds a points-balance header and a help bottom
 * sheet around it. Widget arguments are translated into the child's own argument type, and the
 * child's external events are re-emitted as widget events. loadData stores the fetched reward
 * balance in the model state, and intents only flip the shouldShowHelpSheet flag. mapViewState
 * then derives every visible piece from those two state fields plus the rewards display
 * configuration.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The child list handed to the superclass holds only cpgOffersListViewModel, so that is the only
 * child getChildArguments has to recognise.
 */
internal class DefaultCpgOffersListCompositeWidgetViewModel(
    private val cpgOffersListViewModel: CpgOffersListViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val rewardPointsInteractor: DefaultRewardPointsInteractor
) : CompositeViewModel<CpgOffersListCompositeWidgetModelState, CpgOffersListCompositeWidgetArguments, CpgOffersListCompositeWidgetIntent, CpgOffersListCompositeWidgetViewState, CpgOffersListCompositeWidgetExternalEvent>(
    listOf(cpgOffersListViewModel),
    singleThreadDispatcher,
    viewModelDependencies,
    modelStateFactory = CpgOffersListCompositeWidgetModelStateFactory()
), CpgOffersListCompositeWidgetViewModel {

    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: CpgOffersListCompositeWidgetArguments
    ): Arguments {
        args as CpgOffersListCompositeWidgetArguments
        // The child is matched by equality against the one wrapped view model, and any other child
        // throws IllegalArgumentException. Each widget argument maps to the child argument of the
        // same kind, with lat/long or usaState copied across unchanged.
        return when (child) {
            cpgOffersListViewModel -> when (args) {
                CpgOffersListCompositeWidgetArguments.All -> CpgOffersListArguments.All
                CpgOffersListCompositeWidgetArguments.Redeemed -> CpgOffersListArguments.Redeemed
                is CpgOffersListCompositeWidgetArguments.ByLatLong -> CpgOffersListArguments.ByLatLong(
                    args.lat,
                    args.long
                )
                is CpgOffersListCompositeWidgetArguments.ByUsaState ->
                    CpgOffersListArguments.ByUsaState(args.usaState)
            }
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * This is a fixed value; the base class decides what it controls.
     */
    override val refreshOnActive: Boolean
        get() = true

    /**
     * Only two child event types are translated. A pressed offer becomes DidSelectOffer carrying
     * the same offerData and an empty list. Any other event type matches no branch and is dropped
     * here.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CpgOffersListExternalEvent.DidPressCpgOffer ->
                handleExternalEvent(CpgOffersListCompositeWidgetExternalEvent.DidSelectOffer(externalEvent.offerData, emptyList()))
            is CpgOffersListExternalEvent.DidSelectRedeemedCpgOffers ->
                handleExternalEvent(CpgOffersListCompositeWidgetExternalEvent.DidSelectRedeemedCpgOffersList)
        }
    }

    /**
     * Both intents only set the help flag. mapViewState reads it to show or hide the sheet and its
     * content together, so no sheet objects are stored in state.
     */
    override suspend fun handleIntent(modelState: CpgOffersListCompositeWidgetModelState, intent: CpgOffersListCompositeWidgetIntent) {
        when (intent) {
            CpgOffersListCompositeWidgetIntent.OnHelpPressed -> updateState { copy(shouldShowHelpSheet = true) }
            CpgOffersListCompositeWidgetIntent.OnSheetDismissed -> updateState { copy(shouldShowHelpSheet = false) }
        }
    }

    /**
     * forceRefresh is passed straight to the interactor, and its result is returned to the caller.
     * Only the success callback writes to state, and it changes pointsBalance alone, leaving the
     * help flag as it was.
     */
    override suspend fun loadData(forceRefresh: Boolean) =
        rewardPointsInteractor.getRewardPointsBalance(forceRefresh).doOnSuccess { balance ->
            updateState {
                copy(pointsBalance = balance.pointsBalance)
            }
        }

    override fun mapViewState(currentState: CpgOffersListCompositeWidgetModelState): CpgOffersListCompositeWidgetViewState {
        // When displayPoints is false, the balance header is left out even if a balance was
        // loaded.
        val displayPoints = viewModelDependencies.appConfigurationProvider
            .loyaltyConfiguration
            .rewardsConfiguration
            .displayPoints
        val stringProvider = viewModelDependencies.stringProvider
        val commonState = mapCommonState(currentState, stringProvider)

        // A header exists only if a balance is present and displayPoints is true. For example, a
        // balance of 250 is turned into "250" and inserted into the deals list header string, with
        // a help icon after it. A null balance gives no header regardless of the configuration.
        val trailingIcon = currentState.pointsBalance?.let {
            SwiftlyHeadlineViewState.TrailingIcon(
                title = SemanticText.Raw(stringProvider.formatted(
                    Strings.verticals_deals_list_header,
                    it.toString()
                )),
                iconTrailing = SemanticIcon.Help
            )
        }.takeIf { displayPoints }

        // The sheet exists only while shouldShowHelpSheet is true. Both the close button and an
        // outside dismiss call onSheetDismissed, so every way of closing it clears the flag.
        val pointProgramInfoBottomSheet = SwiftlyBottomSheetViewState(
            id = "",
            title = stringProvider.string(Strings.deals_point_based_program_about_title),
            closeButton = SwiftlyCloseButtonViewState(
                buttonType = SwiftlyCloseButtonType.OnLight,
                clickAction = ::onSheetDismissed
            ),
            onDismissRequest = ::onSheetDismissed
        ).takeIf { currentState.shouldShowHelpSheet }

        // The content is gated by the same flag as the sheet, so the sheet and its body never
        // appear one without the other. The call-to-action button gets no click action here.
        val bottomSheetContent: CpgOffersListBottomSheetContentWrapper? =
            CpgOffersListBottomSheetContentWrapper(
                brandImage = SwiftlyImageViewState(
                    id = "",
                    source = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyCouponImage),
                    size = SwiftlyImageSize.XLarge
                ),
                titleHeadline = SwiftlyHeadlineViewState.Simple(
                    title = SemanticText.Raw(stringProvider.string(Strings.deals_point_based_program_about_subtitle))
                ),
                content = SwiftlyTextViewState(
                    id = "",
                    text = stringProvider.string(Strings.deals_point_based_program_about_content),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.LayoutOnSurface
                ),
                ctaButton = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.deals_point_based_program_about_cta)
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall
                )
            ).takeIf { currentState.shouldShowHelpSheet }

        // The common state, header, sheet and content are assembled. Each of the last three may be
        // null, independently of the others, according to the checks above.
        return CpgOffersListCompositeWidgetViewState(
            commonViewState = commonState,
            pointsBalanceViewState = trailingIcon,
            bottomSheetViewState = pointProgramInfoBottomSheet,
            bottomSheetContent = bottomSheetContent
        )
    }

    private fun onHelpPressed() {
        onIntent(CpgOffersListCompositeWidgetIntent.OnHelpPressed)
    }

    /**
     * This is referenced as a function by the sheet's close button and dismiss handler. It submits
     * OnSheetDismissed through onIntent rather than changing state directly.
     */
    private fun onSheetDismissed() {
        onIntent(CpgOffersListCompositeWidgetIntent.OnSheetDismissed)
    }
}
