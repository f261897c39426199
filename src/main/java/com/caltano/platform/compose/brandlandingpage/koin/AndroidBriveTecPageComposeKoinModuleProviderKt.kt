/*
 * Defines the Koin string qualifier that tells the brand landing page's navigation event handler
 * binding apart from other bindings.
 */
@file:JvmName("AndroidBriveTecPageComposeKoinModuleProviderKt")

package com.caltano.platform.compose.brandlandingpage.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val briveTecPageNavigationEventHandlerQualifier: StringQualifier = StringQualifier("briveTecPageNavigationEventHandlerQualifier")
