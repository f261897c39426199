package com.caltano.platform.permissions.koin

import com.caltano.savemart.App

/**
 * Keeps the application instance privately as its context.
 */
class AndroidSwiftlyPermissionKoinModuleProvider(
    private val context: App,
)
