@file:JvmName("AndroidForceUpdateComposeKoinModuleProviderKt")

package com.caltano.platform.compose.forceupdate.koin

import org.koin.core.qualifier.StringQualifier

/**
 * The qualifier the force-update navigation event handler is registered under.
 */
@JvmField
val forceUpdateNavigationEventHandler: StringQualifier = StringQualifier("ForceUpdateNavigationEventHandler")
