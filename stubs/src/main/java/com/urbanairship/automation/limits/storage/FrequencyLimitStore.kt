// Stand-in for Airship's frequency limit store (com.urbanairship.automation.limits.storage): see
// ../../../Airship.kt. The database and its reader, which the app only makes.
package com.urbanairship.automation.limits.storage

/** One time a limited thing happened: its row [id], the limit it counts for, and when. */
class OccurrenceEntity {
    var id: Int = 0
    var parentConstraintId: String? = null
    var timeStamp: Long = 0L
}

class FrequencyLimitDatabase_Impl
class FrequencyLimitDao_Impl(val database: FrequencyLimitDatabase_Impl)
