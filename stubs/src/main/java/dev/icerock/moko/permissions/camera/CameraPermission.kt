// Stand-in for moko-permissions' camera module (dev.icerock.moko.permissions.camera), which no
// registry serves; moko's served core asks Android for the platform permission it names.
package dev.icerock.moko.permissions.camera

import android.Manifest
import android.content.Context
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionDelegate
import dev.icerock.moko.permissions.PermissionState

object CameraPermission : Permission {
    override val delegate: PermissionDelegate = object : PermissionDelegate {
        override fun getPermissionStateOverride(applicationContext: Context): PermissionState? = null

        override fun getPlatformPermission(): List<String> = listOf(Manifest.permission.CAMERA)
    }
}

val Permission.Companion.CAMERA: Permission get() = CameraPermission
