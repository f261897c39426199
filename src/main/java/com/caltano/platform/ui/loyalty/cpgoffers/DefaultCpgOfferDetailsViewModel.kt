package com.caltano.platform.ui.loyalty.cpgoffers

import app.loyalty.CpgOfferBadgeLambda
import loyalty.CpgOfferDetailsActiveLambda
import app.loyalty.CpgOfferDetailsBackAction
import app.loyalty.CpgOfferDetailsLambda
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.domain.loyalty.models.OfferType
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.log.BraleVoTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.loyalty.bralevo.BraleVoArguments
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.ui.loyalty.wallet.toCouponCoreViewState
import com.caltano.platform.ui.loyalty.wallet.toCouponDetailsErrorState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementation of [CpgOfferDetailsViewModel]
 */
internal class DefaultCpgOfferDetailsViewModel(
	singleThreadDispatcher: CoroutineDispatcher,
	viewModelDependencies: ViewModelDependencies,
	private val rebatesInteractor: DefaultRebatesInteractor,
	braleVoViewModel: BraleVoViewModel,
) : CompositeViewModel<CpgOfferDetailsModelState, CpgOfferDetailsArguments, Nothing, CpgOfferDetailsViewState, CpgOfferDetailsExternalEvent>(listOf(braleVoViewModel), singleThreadDispatcher, viewModelDependencies, CpgOfferDetailsModelStateFactory.instance), CpgOfferDetailsViewModel, VisibilityTrackable {
	override val dataLoadTrackIdentifier: String = "DataLoad:CpgOfferDetails"
	override val useDataLoadForTiming: Boolean = false

	override val refreshOnActive = true

	override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CpgOfferDetailsArguments): Arguments {
		// Any arguments type other than CpgOfferDetailsArguments fails here with a
		// ClassCastException.
		val cpgArgs = args as CpgOfferDetailsArguments
		// The receipt scan child takes this offer's id from model state and is always flagged as
		// CPG; any other child type throws IllegalArgumentException.
		return when (child) {
			is BraleVoViewModel -> BraleVoArguments(
				offerId = modelState.offerId,
				isCpg = true
			)

			else -> throw IllegalArgumentException("Unknown child $child")
		}
	}

	override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
		when (externalEvent) {
			is BraleVoExternalEvent.DidPressScanReceipt -> {
				// The tap is logged before it is passed on as this screen's own event, with the
				// offer typed as BonusOffer.
				viewModelDependencies.logger.logEvent(BraleVoTap.instance)
				handleExternalEvent(CpgOfferDetailsExternalEvent.CpgOfferDetailsDidPressBraleVo(
					OfferData(modelState.offerId, OfferType.BonusOffer)
				))
			}
			is BraleVoExternalEvent.AuthorizationRequired -> {
				handleExternalEvent(CpgOfferDetailsExternalEvent.CpgOfferDetailsAuthorizationRequired)
			}
			else -> Unit
		}
	}

	/**
	 * This screen handles no intents of its own, so every intent is ignored.
	 */
	override suspend fun handleIntent(state: CpgOfferDetailsModelState, intent: Nothing) = Unit

	override fun mapViewState(currentState: CpgOfferDetailsModelState): CpgOfferDetailsViewState {
		val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)

		val stringProvider = viewModelDependencies.stringProvider
		val backAction = CpgOfferDetailsBackAction(this)

		val screenState = CommonScreenViewState(
			topBarViewState = SwiftlyTopBarViewState.Simple(
				title = stringProvider.string(Strings.cpg_offer_details_nav_title),
				showBackButton = true,
				backAction = backAction,
			),
		)

		val offer = currentState.offer

		// The offer is passed as is, with no null check, so the coupon mapping has to cope with an
		// offer that is not set yet.
		val couponViewState = offer.toCouponCoreViewState(stringProvider, SwiftlyCouponCoreStyle.BUTTON, currentState.isSavedOffer)
		val couponDetailsErrorState = currentState.clipRecentlyUsedState.status.toCouponDetailsErrorState(stringProvider)

		val howItWorksHeadlineViewState = SwiftlyHeadlineViewState.Simple(title = stringProvider.string(Strings.cpg_offer_details_how_it_works_headline))
		val howItWorksDescription = stringProvider.string(Strings.cpg_offer_details_how_it_works_description)

		val termsHeadlineViewState = SwiftlyHeadlineViewState.Simple(title = stringProvider.string(Strings.cpg_offer_details_terms_headline))
		// This is null whenever offer is null.
		val termsAndConditions = offer?.termsAndConditions
		return CpgOfferDetailsViewState(
			commonViewState = commonState,
			commonScreenState = screenState,
			couponViewState = couponViewState,
			howItWorksHeadlineViewState = howItWorksHeadlineViewState,
			howItWorksDescription = howItWorksDescription,
			couponDetailsErrorState = couponDetailsErrorState,
			termsHeadlineViewState = termsHeadlineViewState,
			termsAndConditions = termsAndConditions,
			isSavedOffer = currentState.isSavedOffer,
		)
	}

	override suspend fun loadData(forceRefresh: Boolean) {
		// Only a successful lookup changes state; a failed one leaves the current state as it is.
		rebatesInteractor.getBonusCpgOfferById(offerId = modelState.offerId).doOnSuccess {
			// the leading 0 selects the variant of the shared state update
			updateState(CpgOfferBadgeLambda(0, it, this))
		}
	}

	/**
	 * This collects the ids already reported for visibility tracking and only grows during the
	 * view model's life.
	 */
	override val viewedIds: MutableSet<Any> = mutableSetOf()

	override fun onActive() {
		// The parent's active handling runs first, and this screen's active state update comes
		// after it.
		super.onActive()
		updateState(CpgOfferDetailsActiveLambda(this))
	}

	override fun onAttached(args: CpgOfferDetailsArguments) {
		// The cast comes before super.onAttached, so wrong arguments fail before the parent
		// attaches.
		val cpgOfferDetailsArguments = args as CpgOfferDetailsArguments
		super.onAttached(args)

		// the trailing 0 selects the variant of the shared state update
		updateState(CpgOfferDetailsLambda(cpgOfferDetailsArguments, 0))
	}
}
