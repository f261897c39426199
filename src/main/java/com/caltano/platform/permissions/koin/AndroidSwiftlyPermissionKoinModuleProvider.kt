/*
 * Holds an Android Context for building permission-related Koin wiring.
 */
package com.caltano.platform.permissions.koin

import android.content.Context

class AndroidSwiftlyPermissionKoinModuleProvider(
    private val context: Context,
)
