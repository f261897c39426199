// Stand-in for Airship's metered usage store (com.urbanairship.meteredusage): see ../Airship.kt.
// The usage events kept to be reported; the reader's insert adapter ([b]) writes one into the
// events table. Nothing is reported to Airship here.
package com.urbanairship.meteredusage

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class MeteredUsageEventEntity(val eventId: String, val type: String, val product: String, val timestamp: Long)

class EventsDatabase_Impl

class EventsDao_Impl(val database: EventsDatabase_Impl) {
    @JvmField val b: EntityInsertAdapter<MeteredUsageEventEntity> = object : EntityInsertAdapter<MeteredUsageEventEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `events` (`eventId`,`type`,`product`,`timestamp`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MeteredUsageEventEntity) {
            statement.bindText(1, entity.eventId)
            statement.bindText(2, entity.type)
            statement.bindText(3, entity.product)
            statement.bindLong(4, entity.timestamp)
        }
    }
}
