// Stand-in for Airship's analytics (com.urbanairship.analytics): see ../Airship.kt. Custom events
// are kept on the device in the order they are added.
package com.urbanairship.analytics

import com.urbanairship.Airship
import com.urbanairship.json.JsonMap

class Analytics internal constructor() {
    data class CustomEvent(val name: String, val value: Double?, val properties: JsonMap)

    private val added = mutableListOf<CustomEvent>()
    val events: List<CustomEvent> get() = synchronized(added) { added.toList() }

    fun addEvent(event: CustomEvent) = synchronized(added) { added += event }
}

val Airship.Companion.analytics: Analytics
    get() = requireReadyInstance().component(Analytics::class.java) { Analytics() }
