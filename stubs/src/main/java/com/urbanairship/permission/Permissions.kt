// Stand-in for Airship's permissions (com.urbanairship.permission): see ../Airship.kt. A
// permission's status is read from the system; listeners hear when a later check finds it changed.
package com.urbanairship.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer

enum class Permission { DISPLAY_NOTIFICATIONS, LOCATION }

enum class PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }

fun interface OnPermissionStatusChangedListener {
    fun onPermissionStatusChanged(permission: Permission, status: PermissionStatus)
}

class PermissionsManager(private val context: Context) {
    private val listeners = mutableListOf<OnPermissionStatusChangedListener>()
    private val lastStatus = HashMap<Permission, PermissionStatus>()

    fun addOnPermissionStatusChangedListener(listener: OnPermissionStatusChangedListener) { listeners += listener }

    fun checkPermissionStatus(permission: Permission, callback: Consumer<in PermissionStatus>) {
        val status = statusOf(permission)
        val before = lastStatus.put(permission, status)
        if (before != null && before != status) listeners.toList().forEach { it.onPermissionStatusChanged(permission, status) }
        callback.accept(status)
    }

    /**
     * Airship asks the permission's registered delegate; this stub reads the system grant itself,
     * so it never gives NOT_DETERMINED, and below Android 13 notifications are always GRANTED.
     */
    private fun statusOf(permission: Permission): PermissionStatus {
        val name = when (permission) {
            Permission.DISPLAY_NOTIFICATIONS ->
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else return PermissionStatus.GRANTED
            Permission.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
        }
        return if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) PermissionStatus.GRANTED
        else PermissionStatus.DENIED
    }
}
