// Stand-in for moko-permissions' location module (dev.icerock.moko.permissions.location), which
// no registry serves; moko's served core asks Android for the platform permissions they name.
package dev.icerock.moko.permissions.location

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

/** Precise location, which Android grants together with the approximate one. */
object LocationPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

object CoarseLocationPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

val Permission.Companion.LOCATION: Permission get() = LocationPermission

val Permission.Companion.COARSE_LOCATION: Permission get() = CoarseLocationPermission
