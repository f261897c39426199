// Stand-in for Airship's message store (com.urbanairship.messagecenter): see ../Airship.kt. A stored
// message's raw JSON ([l]); the database and its reader, which the app only makes.
package com.urbanairship.messagecenter

class MessageEntity(@JvmField val l: String) {
    var id: Int = 0
    var messageId: String? = null
    var messageUrl: String? = null
    var messageBodyUrl: String? = null
    var messageReadUrl: String? = null
    var title: String? = null
    var extra: String? = null
    var unread: Boolean = true
    var unreadOrig: Boolean = true
    var deleted: Boolean = false
    var timestamp: String? = null
    var expirationTimestamp: String? = null
    var associatedData: com.urbanairship.json.JsonValue? = null

    /** A row of the message table, column by column; [rawMessageObject] is the message's JSON. */
    constructor(
        id: Int, messageId: String, messageUrl: String?, messageBodyUrl: String?, messageReadUrl: String?,
        title: String?, extra: String?, unread: Boolean, unreadOrig: Boolean, deleted: Boolean,
        timestamp: String?, rawMessageObject: String, expirationTimestamp: String?,
        associatedData: com.urbanairship.json.JsonValue?,
    ) : this(rawMessageObject) {
        this.id = id
        this.messageId = messageId
        this.messageUrl = messageUrl
        this.messageBodyUrl = messageBodyUrl
        this.messageReadUrl = messageReadUrl
        this.title = title
        this.extra = extra
        this.unread = unread
        this.unreadOrig = unreadOrig
        this.deleted = deleted
        this.timestamp = timestamp
        this.expirationTimestamp = expirationTimestamp
        this.associatedData = associatedData
    }
}

class MessageDatabase_Impl
class MessageDao_Impl(val database: MessageDatabase_Impl)
