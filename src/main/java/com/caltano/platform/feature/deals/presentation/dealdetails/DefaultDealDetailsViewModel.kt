/*
 * Runs the deal details screen. It stores the deal id when attached, then fetches the deal through
 * the interactor, logs a view event, keeps the deal in model state and maps that state to a view
 * state with a top bar, deal card, headline and terms footer. It holds up to two child view
 * models: an optional product carousel and the BraleVo loyalty one. It gives each child its
 * arguments, passes the fetched deal's related UPCs to the carousel, and turns two BraleVo events
 * into this screen's own external events.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.models.DealFlag
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselArguments
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselIntent
import com.caltano.platform.framework.log.DealDetailsView
import com.caltano.platform.framework.log.BraleVoTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyDealCardCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.bralevo.BraleVoArguments
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The children list is built with listOfNotNull, so a null carousel is left out and only the
 * BraleVo child is registered.
 */
internal class DefaultDealDetailsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val interactor: DefaultDealsInteractor,
    private val productCarouselViewModel: DefaultProductCarouselViewModel?,
    private val braleVoViewModel: BraleVoViewModel,
) : CompositeViewModel<DealDetailModelState, DealDetailsArguments, Intent, DealDetailsViewState, DealDetailsExternalEvent>(
        modelStateFactory = DealDetailModelStateFactory.INSTANCE,
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        children = listOfNotNull(productCarouselViewModel, braleVoViewModel),
    ),
    DealDetailsViewModel {

    override fun onAttached(args: DealDetailsArguments) {
        super.onAttached(args)
        // loadData reads dealId from model state, not from the arguments, so the id has to be
        // stored here before any fetch.
        updateState {
            copy(dealId = args.dealId)
        }
    }

    /**
     * The success block logs, stores and forwards the deal, and its result is what loadData
     * returns. flagType is the flag's enum name, such as Featured, or null when the category or
     * flag is missing or the flag is Unknown.
     */
    override suspend fun loadData(forceRefresh: Boolean) =
        interactor
            .fetchDeal(dealId = modelState.dealId, forceRefresh = forceRefresh)
            .doOnSuccess { deal ->
                viewModelDependencies.logger.logEvent(
                    DealDetailsView(
                        dealId = modelState.dealId,
                        flagType = deal.category?.flag?.takeIf { it != DealFlag.Unknown }?.name,
                    ),
                )
                // The deal is put into model state before the carousel is told about it, so the
                // card can render even when there is no carousel.
                updateState { copy(deal = deal) }

                // The carousel was first built from args.productUpcs in getChildArguments; here it
                // is switched to the fetched deal's relatedProductUpcs. With no carousel the safe
                // call does nothing.
                productCarouselViewModel?.onIntent(
                    intent = ProductCarouselIntent.UpcsChanged(upcs = deal.relatedProductUpcs),
                )
            }

    override fun mapViewState(currentState: DealDetailModelState): DealDetailsViewState {
        val commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider

        val topBarViewState = SwiftlyTopBarViewState.Simple(
            title = stringProvider.string(Strings.cpg_offer_details_nav_title),
            backButton = true,
            onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
        )
        val commonScreenViewState = CommonScreenViewState(topBarViewState, true)
        // The card stays null until a deal is loaded. Only the first image is used, and with no
        // images imageSource is null. The subtitle joins the dates, so a start of 1 May and an
        // expiration of 31 May render as "1 May - 31 May".
        val dealCardCoreViewState = currentState.deal?.let { deal ->
            SwiftlyDealCardCoreViewState(
                id = deal.id,
                imageSource = deal.images.firstOrNull()?.let { SwiftlyImageSource.Remote(it) },
                labelText = deal.brand,
                titleText = deal.description,
                subtitleText = "${deal.startDate} - ${deal.expirationDate}",
                flag = when (deal.category?.flag) {
                    DealFlag.Featured -> SwiftlyFlagViewState(
                        text = stringProvider.string(Strings.coupon_flag_featured),
                        style = SwiftlyFlagStyle.CouponFeatured,
                        radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
                    )

                    // This when has no else branch, so adding a DealFlag value will not compile
                    // until it is handled here. Dealz, Unknown and a missing category show no flag.
                    DealFlag.Dealz, DealFlag.Unknown, null -> null
                },
            )
        }

        // Before the deal loads, the card is a skeleton placeholder and the footer text is empty.
        // The footer is also empty when a loaded deal has no terms.
        return DealDetailsViewState(
            commonViewState = commonViewState,
            commonScreenViewState = commonScreenViewState,
            deal = dealCardCoreViewState ?: SwiftlyDealCardCoreViewState.skeleton(),
            headlineMessage = stringProvider.string(Strings.deals_details_headline_message),
            footerTitle = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(stringProvider.string(Strings.deals_terms_and_conditions_label))),
            footerContent = currentState.deal?.termsAndConditions.orEmpty(),
        )
    }

    // This screen has no intents of its own to handle.
    override suspend fun handleIntent(modelState: DealDetailModelState, intent: Intent) {
    }

    /**
     * Each child is matched by equality against the constructor's view models. Anything else
     * throws, since only registered children should ever be passed in.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: DealDetailsArguments): Arguments {
        return when (child) {
            productCarouselViewModel -> ProductCarouselArguments(productUpcs = args.productUpcs)
            braleVoViewModel -> BraleVoArguments()
            else -> throw IllegalArgumentException("Unknown child view model: $child")
        }
    }

    /**
     * Only BraleVo events are acted on. Any other child event, and any other BraleVo event, is
     * ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is BraleVoExternalEvent -> {
                when (externalEvent) {
                    is BraleVoExternalEvent.DidPressScanReceipt -> {
                        // The tap is logged before the scan event is passed to this screen's
                        // listeners.
                        viewModelDependencies.logger.logEvent(BraleVoTap.instance)
                        handleExternalEvent(DealDetailsExternalEvent.DealDetailsDidPressScanButton)
                    }

                    is BraleVoExternalEvent.AuthorizationRequired ->
                        handleExternalEvent(DealDetailsExternalEvent.DealDetailsAuthorizationRequired)

                    else -> Unit
                }
            }
        }
    }
}
