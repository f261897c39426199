/*
 * Drives the screen shown to a shopper who has no loyalty card. From there they can go back, open
 * an external page about the loyalty program, or continue without an account. Continuing switches
 * the session to anonymous, syncs the pre-selected store and logs a skip event, then emits an
 * external event. The spinner shows while that runs, and an error toast appears if it fails.
 * loadData reads the shopper account, then fetches details for its selected store and keeps them
 * in the model state. mapViewState turns that state into the screen, showing a placeholder address
 * until a store detail exists.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.SemanticText.Res
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.util.getSwiftlyAddressItemStatus
import com.caltano.platform.ui.priretix.presentation.api.util.getStoreNowOpenState
import com.caltano.platform.ui.priretix.presentation.api.util.mapToStoreAddressString
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.toLocalDateTime
import com.caltano.platform.domain.store.model.DailyHours
import java.time.DayOfWeek

/**
 * Runs as an MVI model: intents come in through handleIntent, async results are written with
 * updateState, and each new model state is rendered again by mapViewState.
 * NoLoyaltyCardModelStateFactory.INSTANCE supplies the starting state.
 */
class DefaultNoLoyaltyCardViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val systemTimeProvider: SystemTimeProvider,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
) : BaseSwiftlyMviModel<
        NoLoyaltyCardModelState,
        NoLoyaltyCardArguments,
        NoLoyaltyCardIntent,
        NoLoyaltyCardViewState,
        NoLoyaltyCardExternalEvent
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = NoLoyaltyCardModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
),
    NoLoyaltyCardViewModel {

    // Each of the three screen intents either emits one external event for the host to act on, or
    // runs the anonymous sign-in flow first.
    override suspend fun handleIntent(state: NoLoyaltyCardModelState, intent: NoLoyaltyCardIntent) {
        when (intent) {
            NoLoyaltyCardIntent.OnBackClicked -> {
                handleExternalEvent(NoLoyaltyCardExternalEvent.DidPressBack)
            }

            NoLoyaltyCardIntent.OnAboutLoyaltyButtonClicked -> {
                // If the authentication configuration has no URL, this falls back to an empty
                // string, so DidClickAboutLoyaltyButton is still emitted.
                val url: String =
                    viewModelDependencies.appConfigurationProvider.authenticationConfiguration.miroLorConfiguration.aboutLoyaltyExternalUrl
                        ?: ""
                handleExternalEvent(NoLoyaltyCardExternalEvent.DidClickAboutLoyaltyButton(url))
            }

            NoLoyaltyCardIntent.OnContinueClicked -> {
                // Set before the suspending setAnonymous call so mapViewState shows the spinner
                // for the whole network round trip.
                updateState {
                    copy(
                        isSettingUpAnonymous = true,
                    )
                }
                // The result decides the path. Anonymous means success, Unauthenticated carries a
                // reason for the toast, and any other status only clears the spinner.
                when (val status = sessionInteractor.setAnonymous()) {
                    is AuthenticationStatus.Anonymous -> {
                        // Runs before the continue event, so the pre-selected store sync is done
                        // by the time the host leaves this screen.
                        shopperAccountInteractor.syncPreSelectedStore()
                        viewModelDependencies.logger.logEvent(AuthSkip.instance)
                        // The flag is cleared before the continue event, so the spinner does not
                        // stay up if the host keeps this screen alive.
                        updateState {
                            copy(isSettingUpAnonymous = false)
                        }
                        handleExternalEvent(NoLoyaltyCardExternalEvent.DidClickContinueButton)
                    }

                    is AuthenticationStatus.Unauthenticated -> {
                        // Cleared on every failure path so the continue button's spinner never
                        // stays stuck.
                        updateState { copy(isSettingUpAnonymous = false) }

                        // Only UNKNOWN_ERROR and NO_INTERNET produce a toast. Any other reason yields
                        // null, and the spinner is hidden with no message.
                        val toastAlertViewState = when (status.reason) {
                            UnauthenticatedReason.UNKNOWN_ERROR -> {
                                ToastAlertViewState.Error(
                                    title = viewModelDependencies.stringProvider.string(
                                        Strings.identity_skip_auth_api_error_title,
                                    ),
                                    subtitle = viewModelDependencies.stringProvider.string(
                                        Strings.identity_skip_auth_api_error_description,
                                    ),
                                )
                            }

                            UnauthenticatedReason.NO_INTERNET -> {
                                ToastAlertViewState.Error(
                                    leadingIcon = SemanticIcon.NoWifi,
                                    title = viewModelDependencies.stringProvider.string(
                                        Strings.common_error_no_internet,
                                    ),
                                )
                            }

                            else -> { // Unexpected unauthenticated reason
                                null
                            }
                        }
                        // Only shown when the reason mapped to a toast. Other reasons leave the
                        // screen as it was, with the spinner already hidden.
                        toastAlertViewState?.let { toastAlert ->
                            showToastAlert(toastAlertViewState = toastAlert)
                        }
                    }

                    else -> {
                        // Any other status, such as an already authenticated one, only drops the
                        // spinner. It shows no toast and emits no event.
                        updateState { copy(isSettingUpAnonymous = false) }
                    }
                }
            }
        }
    }

    // The returned Outcome tells the caller whether loading worked. The refresh flag is passed
    // only to the shopper account fetch.
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        // If the account fetch fails, flatMapSuccess skips the store lookup and that failure is
        // returned unchanged. If the account has no selected store, the chain gives Success with
        // null data.
        return shopperAccountInteractor.getShopperAccount(refresh = refresh)
            .flatMapSuccess { shopperAccount ->
                shopperAccount.attributes.selectedStore
                    ?.let { storeId ->
                        storeDetailInteractor.getStoreDetailV2(storeId = storeId)
                    } ?: Outcome.Success(data = null)
            }
            .doOnSuccess { storeDetail ->
                updateState {
                    // This runs on any success, including the null case, so storeDetail becomes
                    // null when no store is selected and the address placeholder is shown.
                    copy(
                        storeDetail = storeDetail,
                    )
                }
            }
    }

    // A pure mapping of the model state. The open/closed status is read from the clock each time
    // this runs, so it can change between renders while the state stays the same.
    override fun mapViewState(
        currentState: NoLoyaltyCardModelState,
    ): NoLoyaltyCardViewState {
        // The spinner exists only while isSettingUpAnonymous is true. All other common fields come
        // from mapCommonState.
        val commonScreenViewState = mapCommonState(
            state = currentState,
            stringProvider = viewModelDependencies.stringProvider,
        ).copy(
            spinnerViewState = if (currentState.isSettingUpAnonymous) SwiftlySpinnerViewState() else null,
        )

        // The top bar's back button sends CommonIntent.OnBackPressed, not
        // NoLoyaltyCardIntent.OnBackClicked, so the base model handles it.
        return NoLoyaltyCardViewState(
            commonViewState = commonScreenViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = "",
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                ),
            ),
            image = SwiftlyFullWidthImageViewState(
                imageSource = SwiftlyImageSource.Semantic(
                    semanticImage = SemanticImage.LoyaltyCardConnect,
                ),
                background = SwiftlyImageBackground.Clear,
            ),
            continueWithoutAccountTitle = SwiftlyHeadlineViewState.Simple(
                title = Res(Strings.no_loyalty_card_continue_without_account_title),
            ),
            continueWithoutAccountSubtitle = SwiftlyTextViewState(
                semanticText = Res(
                    Strings.no_loyalty_card_continue_without_account_subtitle,
                ),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
            ),
            getAPhysicalCardTitle = SwiftlyHeadlineViewState.Simple(
                title = Res(Strings.no_loyalty_card_get_physical_card_title),
            ),
            storeAddress = currentState.storeDetail?.let { storeDetail ->
                val storeModel = storeDetail.location
                val storeName = storeDetail.displayName
                // The current instant is converted into the store's own timezone before it is
                // checked against the weekly hours. For a store whose opening hours start at 09:00
                // in its own zone, 08:30 local store time reads as not yet open, whatever the
                // device's zone.
                val storeNowOpenState = storeDetail.hours.weekly.getStoreNowOpenState(
                    nowAtStore = systemTimeProvider.now().toLocalDateTime(storeModel.timezone),
                )
                // Once loaded, the title is the store's display name and the status line comes
                // from the open state. The address string comes from the store location. No id is
                // passed here, while the placeholder below sets one.
                SwiftlyAddressItemViewState(
                    titleString = storeName,
                    itemStatus = storeNowOpenState.getSwiftlyAddressItemStatus(
                        stringProvider = viewModelDependencies.stringProvider,
                    ),
                    addressString = storeModel.mapToStoreAddressString(),
                    style = null,
                )
            } ?: SwiftlyAddressItemViewState(
                // Skeleton placeholder while the store detail is not loaded
                id = "",
                titleString = "_".repeat(40),
                itemStatus = null,
                addressString = "_".repeat(48) + "\n" + "_".repeat(48),
                style = null,
            ),
            aboutLoyaltyButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.no_loyalty_card_about_retailer_button),
                ),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ) {
                // Goes back through onIntent, so the click is handled in handleIntent like the
                // other intents, and the URL is read when the click happens, not when this view
                // state is built.
                onIntent(NoLoyaltyCardIntent.OnAboutLoyaltyButtonClicked)
            },
            continueButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = viewModelDependencies.stringProvider.string(Strings.no_loyalty_card_continue_button),
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ) {
                // Sends OnContinueClicked. The button stays Active while setup runs, so only the
                // spinner signals that work is in progress.
                onIntent(NoLoyaltyCardIntent.OnContinueClicked)
            },
        )
    }
}
