/*
 * Exposes the Koin qualifier for the component library's navigation event handler as a Java static
 * field.
 */
@file:JvmName("AndroidComponentLibraryKoinModuleProviderKt")

package com.caltano.platform.compose.lanrarel.koin

import org.koin.core.qualifier.StringQualifier

@JvmField
val navigationEventHandlerQualifier: StringQualifier = StringQualifier("LanraRelNavigationEventHandler")
