// Stand-in for Airship's audience device info (com.urbanairship.audience): see ../Airship.kt. The
// facts about this device that audience checks read, taken from the running stand-in and the app.
package com.urbanairship.audience

import com.urbanairship.Airship
import java.util.Locale

class DeviceInfoProviderImpl(val contactId: String) {
    val analyticsEnabled: Boolean get() = Airship.privacyManager.isEnabled("analytics")
    val channelTags: Set<String> get() = Airship.channel.tags
    val channelCreated: Boolean get() = Airship.channel.id.isNotEmpty()
    val locale: Locale get() = Locale.getDefault()
    val appVersionName: String get() = Airship.application.run { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() }
    val installDateMilliseconds: Long get() = Airship.application.run { packageManager.getPackageInfo(packageName, 0).firstInstallTime }
}

/** Reads the device info through the provider that it wraps. */
class CachingDeviceInfoProvider(@JvmField val a: DeviceInfoProviderImpl)
