package com.caltano.platform.ui.cashback.account.email

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class CashbackEmailIntent : Intent {
    public data class OnEmailChanged(val email: String) : CashbackEmailIntent()
    /**
     * Carries no payload, so every save click is the same instance.
     */
    public data object OnSaveClicked : CashbackEmailIntent()
}
