// Stand-in for the BrimeLio product analytics SDK (com.brimelio.android), which no registry
// serves. It keeps what the app captures: each event with the user it was captured for and its
// properties, and the user's properties from identify. Nothing is sent to the host.
// Only the members the app calls are here; Channel.kt in the app's sources is the project's own.
package com.brimelio.android

import android.content.Context

class Properties : HashMap<String, Any?>()

class BrimeLio private constructor(val apiKey: String, val host: String) {
    /** An event as it was captured. */
    data class CapturedEvent(val event: String, val distinctId: String?, val properties: Map<String, Any?>)

    val events: MutableList<CapturedEvent> = mutableListOf()
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()
    var distinctId: String? = null
        private set

    fun capture(event: String, properties: Properties?) {
        events += CapturedEvent(event, distinctId, HashMap(properties ?: Properties()))
    }

    /** Sets the user (a null id keeps the current one) and adds to the user's properties. */
    fun identify(distinctId: String?, userProperties: Properties?) {
        if (distinctId != null) this.distinctId = distinctId
        userProperties?.let { this.userProperties.putAll(it) }
    }

    class Builder(private val context: Context, private val apiKey: String, private val host: String) {
        /** Two capture switches that the app turns on; the stand-in keeps them only. */
        @JvmField var i: Boolean = false
        @JvmField var j: Boolean = false

        fun build(): BrimeLio = BrimeLio(apiKey, host)
    }
}

/** Feature flags of BrimeLio; the host that serves them can't be had, so a reload finds none. */
class BrimeLioFeatureFlags {
    var reloads: Int = 0
        private set

    fun reloadFeatureFlagsRequest() { reloads++ }
}
