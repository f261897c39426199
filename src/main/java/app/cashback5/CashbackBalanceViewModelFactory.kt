/*
 * Resolves CashbackBalanceViewModel from the Koin scope and hands it to a new
 * AndroidCashbackBalanceViewModel. Because it is a Function2 over scope and parameters, an
 * instance matches the shape of a Koin definition.
 */
package app.cashback5

import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackBalanceViewModelFactory : Function2<Scope, ParametersHolder, AndroidCashbackBalanceViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AndroidCashbackBalanceViewModel =
        AndroidCashbackBalanceViewModel(scope.get<CashbackBalanceViewModel>())
}
