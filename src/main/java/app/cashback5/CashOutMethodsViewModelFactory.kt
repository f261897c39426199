/*
 * Wraps the CashOutMethodsViewModel resolved from the given Koin scope in an
 * AndroidCashOutMethodsViewModel. Nothing is read from the holder, so any parameters passed at
 * lookup are ignored.
 */
package app.cashback5

import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashOutMethodsViewModelFactory :
    Function2<Scope, ParametersHolder, AndroidCashOutMethodsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AndroidCashOutMethodsViewModel =
        AndroidCashOutMethodsViewModel(scope.get<CashOutMethodsViewModel>())
}
