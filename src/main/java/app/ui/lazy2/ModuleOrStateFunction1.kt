/*
 * Chooses one of four bodies by caseIndex: a no-op, registering six cashback view model factories
 * in a Koin module, and two reducers that clear the common error. The input must match the type
 * each case casts to, and any index above 2 or below 0 falls through to the home page reducer.
 */
package app.ui.lazy2

import app.cashback5.CashOutMethodsViewModelFactory
import app.cashback5.CashbackBalanceV2ViewModelFactory
import app.cashback5.CashbackBalanceViewModelFactory
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel
import com.caltano.platform.ui.cashback.AndroidFileAClaimViewModel
import com.caltano.platform.ui.cashback.AndroidTransactionDetailsViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimViewModel
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewModel
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceV2ViewModel
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.home.HomePageModelState
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Runs one of several small lambdas, chosen by [caseIndex]: an empty placement block,
 * the cashback view model registrations, or model state updates.
 */
public class ModuleOrStateFunction1(
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(input: Any?): Any? {
        return when(caseIndex) {
            // Ignores its input and returns Unit, so it can stand in for an empty one-argument
            // block.
            0 ->  { Unit } 
            1 ->  { val module = input as Module
            // Koin's factory builds a new instance on every lookup. The unchecked casts to
            // Definition are not checked at runtime, so a definition that returns the wrong type
            // fails only when that view model is resolved.
            module.factory<AndroidCashbackBalanceViewModel>(definition = CashbackBalanceViewModelFactory() as Definition<AndroidCashbackBalanceViewModel>)
            module.factory<AndroidCashbackBalanceV2ViewModel>(definition = CashbackBalanceV2ViewModelFactory() as Definition<AndroidCashbackBalanceV2ViewModel>)
            // This definition is SwitchFunction2 case 2, which resolves CashbackEmailViewModel
            // from the scope and wraps it.
            module.factory<AndroidCashbackEmailViewModel>(definition = SwitchFunction2(2) as Definition<AndroidCashbackEmailViewModel>)
            module.factory<AndroidCashOutMethodsViewModel>(definition = CashOutMethodsViewModelFactory() as Definition<AndroidCashOutMethodsViewModel>)
            // These two resolve their inner view model with get at creation time, so a missing
            // binding fails when the Android view model is requested, not here.
            module.factory<AndroidTransactionDetailsViewModel> { AndroidTransactionDetailsViewModel(get<TransactionDetailsViewModel>()) }
            module.factory<AndroidFileAClaimViewModel> { AndroidFileAClaimViewModel(get<FileAClaimViewModel>()) }
            Unit } 
            2 ->  { val state = input as FullscreenFlyerModelState
            // Both copies keep every other field and replace only the nested error with null.
            state.copy(commonState = state.commonState.copy(error = null)) } 
            else ->  { val state = input as HomePageModelState
            // This is the same reducer as case 2, applied to the home page state.
            state.copy(commonState = state.commonState.copy(error = null)) } 
        }
    }

}
