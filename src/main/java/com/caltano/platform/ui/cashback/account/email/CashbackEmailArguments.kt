/*
 * Defines serializable MVI arguments that hold no data, as a single object.
 */
package com.caltano.platform.ui.cashback.account.email

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
public data object CashbackEmailArguments : Arguments
{
    // Makes the generated serializer callable as a static method from Java.
    @JvmStatic public fun cachedSerializer(): KSerializer<*> = serializer()
}
