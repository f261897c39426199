/*
 * Exposes the Koin string qualifier for the cashback navigation event handler; a lookup matches
 * only an equal qualifier value.
 */
package com.caltano.platform.compose.cashback.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidCashbackComposeKoinModuleProviderKt {

    public static final StringQualifier cashbackNavigationEventHandlerQualifier = new StringQualifier("CashbackNavigationEventHandlerQualifier");
}
