package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ScreenViewModel

/**
 * Intents and external events take the base types, so no narrower type is enforced.
 */
interface WalletAboutViewModel : ScreenViewModel<WalletAboutArguments, Intent, WalletAboutViewState, ExternalEvent>
