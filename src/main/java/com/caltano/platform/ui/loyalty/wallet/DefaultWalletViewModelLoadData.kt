/*
 * Loads the wallet for an authenticated shopper and applies it to the view model's state. Wallet
 * info and, when the loyalty configuration enables them, challenges are started as parallel async
 * jobs in the caller's scope and then awaited. Before the result is applied, a shopper with no
 * loyalty id is warned by a toast until a configured count is reached, then shown a
 * contact-support dialog. The wallet-info outcome alone decides whether the data is applied or a
 * load failure is reported, and that outcome is returned.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun DefaultWalletViewModel.loadData(
    coroutineScope: CoroutineScope,
    forceRefresh: Boolean,
): Outcome<*, *> {
    // Signed-out shoppers get Success(Unit) with nothing loaded and no state changed.
    if (modelState.shopperAccountWithAuth.authStatus !is AuthenticationStatus.Authenticated<*>) {
        return Outcome.Success(Unit)
    }

    val walletInfoDeferred =
        coroutineScope.async { loadWalletInfo() }
    // Null when challenges are disabled in config; both jobs start before either is awaited, so
    // they run concurrently.
    val challengesDeferred =
        challengesInteractor
            .takeIf {
                (dependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration
                    .challengesConfiguration.challengesEnabled
            }
            ?.let { interactor ->
                coroutineScope.async { loadWalletChallenges(interactor, forceRefresh) }
            }

    val result = walletInfoDeferred.await()
    // When challenges are disabled this stays null, and orEmpty below passes an empty list so
    // wallet info is still applied.
    val challenges = challengesDeferred?.await()?.asSuccess()
    val loyaltyConfiguration =
        (dependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration
    val walletConfiguration = loyaltyConfiguration.walletConfig
    // Shoppers without a loyalty id get a toast until the configured count is reached,
    // after that a contact-support dialog.
    if (
        walletConfiguration.noLoyaltyIdFeatureEnabled &&
        modelState.shopperAccountWithAuth.authStatus is AuthenticationStatus.Authenticated<*> &&
        modelState.shopperAccountWithAuth.shopperAccount?.attributes?.loyaltyId.isNullOrEmpty() &&
        modelState.canUpdateNoLoyaltyIdCounter
    ) {
        // Runs whatever the wallet-info outcome was. With a configured count of 3, counter values
        // 0 to 2 show the toast and start the timer, and 3 or more show the dialog.
        if (modelState.noLoyaltyIdCounter < walletConfiguration.noLoyaltyIdFeatureCount) {
            val title = (dependencies.stringProvider as AndroidSwiftlyStringProvider)
                .string(Strings.wallet_no_loyalty_id_error_title)
            val message =
                dependencies.stringProvider
                    .string(Strings.wallet_no_loyalty_id_error_description)
            showToastAlert(ToastAlertViewState.Error(title = title, subtitle = message))
            startNoLoyaltyIdTimer()
        } else {
            // The visibility flag is set in state before the dialog is built and shown.
            updateState { copy(isContactSupportDialogVisible = true) }
            val title =
                (dependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                    Strings.wallet_no_loyalty_id_contact_support_title,
                )
            val message =
                dependencies.stringProvider.string(
                    Strings.wallet_no_loyalty_id_contact_support_description,
                )
            val cancelText =
                dependencies.stringProvider.string(
                    Strings.wallet_no_loyalty_id_contact_support_cancel,
                )
            val callText =
                dependencies.stringProvider
                    .string(Strings.wallet_no_loyalty_id_contact_support_call)
            // Cancel is listed first and call second; each button runs its view model handler when
            // tapped.
            val buttons = listOf(
                ModalButtonViewState(
                    "Support Canceled",
                    cancelText,
                    { contactSupportCancelClicked() },
                ),
                ModalButtonViewState(
                    "Call Support",
                    callText,
                    { contactSupportCallClicked() },
                ),
            )
            showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    "nunc",
                    title,
                    message,
                    buttons,
                    {},
                ),
            )
        }
    }

    // Only the wallet-info outcome is returned, so no challenge result changes what the caller
    // sees; forceRefresh is passed on to the failure handler.
    return result.doOnSuccess { walletInfo ->
        applyWalletInfo(walletInfo, challenges.orEmpty())
    }.doOnError {
        notifyWalletLoadFailure(it, forceRefresh)
    }
}
