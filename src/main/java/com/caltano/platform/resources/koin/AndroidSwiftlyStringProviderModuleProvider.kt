/*
 * Holds the given App as a public read-only property, with no other members.
 */
package com.caltano.platform.resources.koin

import com.caltano.savemart.App

@Suppress("CanBePrimaryConstructorProperty")
class AndroidSwiftlyStringProviderModuleProvider(
    val app: App
)
