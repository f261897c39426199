// Stand-in for Airship's runtime config (com.urbanairship.config): see ../Airship.kt. Its remote
// config source ([c]) gives the remote config that the app last received.
package com.urbanairship.config

import com.urbanairship.remoteconfig.RemoteConfig

class RemoteConfigSource(var remoteConfig: RemoteConfig = RemoteConfig())

class AirshipRuntimeConfig(@JvmField val c: RemoteConfigSource = RemoteConfigSource())
