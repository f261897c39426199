// Stand-in for Airship's remote config (com.urbanairship.remoteconfig): see ../Airship.kt. The
// in-app automation part ([g]), whose [IAAConfig.a] holds its retrying settings as JSON.
package com.urbanairship.remoteconfig

import com.urbanairship.json.JsonValue

class IAAConfig(@JvmField val a: JsonValue?)

class RemoteConfig(@JvmField val g: IAAConfig? = null)
