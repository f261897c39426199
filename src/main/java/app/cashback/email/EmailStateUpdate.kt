/*
 * Reducer that stores the given email in the state and sets its validity flag from enabled.
 */
package app.cashback.email

import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState

internal class EmailStateUpdate(val email: String, val enabled: Boolean) :
    (CashbackEmailModelState) -> CashbackEmailModelState {
    override fun invoke(state: CashbackEmailModelState) = state.copy(email = email, isValidEmail = enabled)
}
