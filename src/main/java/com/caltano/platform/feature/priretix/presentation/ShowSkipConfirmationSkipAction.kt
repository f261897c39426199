package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Handles the Skip action of the skip confirmation dialog.
 *
 * This action dismisses the dialog, attempts to skip store selection through the view model's
 * shopper account interactor, and then handles the response.
 *
 * @param receiver The [DefaultPrireTixViewModel] instance that owns
 * this action context. Used to launch an active operation, handle the external event,
 * and dismiss the dialog.
 */
internal class ShowSkipConfirmationSkipAction(
  private val receiver: DefaultPrireTixViewModel
) : () -> Unit {
  override fun invoke() {
    receiver.launchActive {
      // The dialog closes before the request starts, so it is gone whether the skip succeeds or
      // fails.
      receiver.dismissDialog()
      val result = receiver.shopperAccountInteractor.skipStoreSelection()
      // Success leaves through DidSkip; on error the user stays on this screen and sees a toast
      // with the skip-auth error strings.
      result.doOnSuccess {
        receiver.handleExternalEvent(PrireTixExternalEvent.DidSkip)
      }.doOnError {
        // show an error alert
        val errorAlert = ToastAlertViewState.Error(
          title = receiver.viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_title),
          subtitle = receiver.viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_description),
          leadingIcon = SemanticIcon.Error,
        )

        receiver.showToastAlert(errorAlert)
      }
    }
  }
}
