// Stand-in for the Bloomreach Engagement (Exponea) SDK's models (com.exponea.sdk.models): see
// com/exponea/sdk/Exponea.kt.
package com.exponea.sdk.models

class ExponeaConfiguration {
    var baseURL: String = "https://api.exponea.com"
    var projectToken: String = ""
    var authorization: String? = null
    var pushIcon: Int? = null
    var pushAccentColor: Int? = null
}

class CustomerIds {
    private val ids = HashMap<String, String?>()

    fun withId(key: String, value: String?): CustomerIds = apply { ids[key] = value }

    fun toHashMap(): HashMap<String, String?> = HashMap(ids)
}

class PropertiesList(entries: Map<*, *>) {
    val properties: Map<String, Any?> = entries.entries.associate { (key, value) -> key.toString() to value }

    operator fun get(key: String): Any? = properties[key]
}

enum class AppInboxMessateType { PUSH, HTML, UNKNOWN }

class MessageItemContent(val title: String?, val message: String?, val html: String?)

class MessageItem(
    val id: String,
    val type: AppInboxMessateType,
    var read: Boolean?,
    val receivedTime: Number?,
    val content: MessageItemContent?,
)
