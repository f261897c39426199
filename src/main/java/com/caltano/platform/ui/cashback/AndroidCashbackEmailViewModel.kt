package com.caltano.platform.ui.cashback

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.cashback.account.email.CashbackEmailArguments
import com.caltano.platform.ui.cashback.account.email.CashbackEmailIntent
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewState

/**
 * Nothing as the event type mirrors CashbackEmailViewModel; changing it here alone breaks the
 * implemented interface. The given view model goes to the base wrapper unchanged.
 */
class AndroidCashbackEmailViewModel(
    viewModel: MviViewModel<CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Nothing>,
) : MviViewModelWrapper<CashbackEmailArguments, CashbackEmailIntent, CashbackEmailViewState, Nothing>(viewModel),
    CashbackEmailViewModel
