/*
 * Callable that reports a sign-in dialog action click to the view model as an intent.
 */
package com.caltano.platform.ui.loyalty.rebates

internal class SignInDialogActionCallback(private val receiver: DefaultRebatesListViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.onIntent(RebatesListIntent.OnSignInDialogActionClicked)
    }
}
