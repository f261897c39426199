/*
 * Builds an AndroidCashbackBalanceV2ViewModel around the CashbackBalanceV2ViewModel that the Koin
 * scope resolves on each call. The parameters holder goes unread, so the result depends only on
 * the scope's definitions.
 */
package app.cashback5

import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceV2ViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackBalanceV2ViewModelFactory :
    Function2<Scope, ParametersHolder, AndroidCashbackBalanceV2ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AndroidCashbackBalanceV2ViewModel =
        AndroidCashbackBalanceV2ViewModel(scope.get<CashbackBalanceV2ViewModel>())
}
