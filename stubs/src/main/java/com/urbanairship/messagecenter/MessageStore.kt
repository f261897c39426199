// Stand-in for Airship's message store (com.urbanairship.messagecenter): see ../Airship.kt. A stored
// message's raw JSON ([l]); the database and its reader, which the app only makes.
package com.urbanairship.messagecenter

class MessageEntity(@JvmField val l: String)

class MessageDatabase_Impl
class MessageDao_Impl(val database: MessageDatabase_Impl)
