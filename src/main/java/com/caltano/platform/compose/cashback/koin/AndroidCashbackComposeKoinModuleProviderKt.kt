/*
 * Defines the Koin string qualifier that tells the cash back navigation event handler binding
 * apart from other bindings.
 */
@file:JvmName("AndroidCashbackComposeKoinModuleProviderKt")

package com.caltano.platform.compose.cashback.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val cashbackNavigationEventHandlerQualifier: StringQualifier = StringQualifier("CashbackNavigationEventHandlerQualifier")
