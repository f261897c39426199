/*
 * Defines serializable intents for changing an email value and asking for a save.
 */
package com.caltano.platform.ui.cashback.account.email

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class CashbackEmailIntent : Intent {
    public companion object {
        /**
         * Returns the generated serializer for the whole sealed hierarchy through a static method.
         */
        @JvmStatic public fun cachedSerializer(): KSerializer<*> = serializer()
    }
    /**
     * Carries the email text exactly as entered.
     */
    @Serializable
    public data class OnEmailChanged(val email: String) : CashbackEmailIntent()
    @Serializable
    public data object OnSaveClicked : CashbackEmailIntent()
}
