/*
 * Callable that turns a log-in dialog dismissal into the view model's dismissal intent.
 */
package com.caltano.platform.ui.loyalty.rebates

internal class LogInDialogDismissedCallback(private val receiver: DefaultRebatesListViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.onIntent(RebatesListIntent.OnLogInDialogDismissed)
    }
}
