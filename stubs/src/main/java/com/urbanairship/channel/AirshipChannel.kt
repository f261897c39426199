// Stand-in for Airship's channel (com.urbanairship.channel): see ../Airship.kt. The channel keeps
// its id, its tags and its attributes on the device.
package com.urbanairship.channel

import com.urbanairship.json.JsonValue
import java.util.UUID

fun interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}

class AirshipChannel {
    val id: String = UUID.randomUUID().toString()

    var tags: Set<String> = emptySet()
        set(value) { field = value.toSet() }

    private val attributeValues = LinkedHashMap<String, JsonValue>()
    val attributes: Map<String, JsonValue> get() = attributeValues.toMap()

    fun addTags(added: Collection<String>) { tags = tags + added }
    fun removeTags(removed: Collection<String>) { tags = tags - removed.toSet() }

    private val lists = LinkedHashSet<String>()
    val subscriptionLists: Set<String> get() = lists.toSet()

    fun subscribe(listId: String) { lists += listId }
    fun unsubscribe(listId: String) { lists -= listId }

    fun setAttribute(key: String, value: JsonValue) { attributeValues[key] = value }
    fun removeAttribute(key: String) { attributeValues.remove(key) }

    fun editTags(): TagEditor = TagEditor(this)
    fun editTagGroups(): TagGroupsEditor = TagGroupsEditor()

    /** The clock that stamps the channel's changes; [k] is the same clock. */
    @JvmField val clock = com.urbanairship.util.Clock()
    @JvmField val k = clock
}

/** Edits the tags of [channel]. */
class TagEditor(val channel: AirshipChannel)

/** Edits tags by group. */
class TagGroupsEditor

/** What the channel registers with: its id and tags (the app only writes it into its log). */
data class ChannelRegistrationPayload(val channelId: String?, val tags: Set<String>)
