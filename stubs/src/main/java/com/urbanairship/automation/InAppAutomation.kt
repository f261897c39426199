// Stand-in for Airship's in-app automation (com.urbanairship.automation): see ../Airship.kt. It
// keeps the schedules that actions add and cancel, and the interval between in-app messages.
package com.urbanairship.automation

import com.urbanairship.Airship
import com.urbanairship.PrivacyManager
import com.urbanairship.json.JsonValue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class InAppMessageManager internal constructor() {
    var displayIntervalMillis: Long = 0L
        private set

    fun setDisplayInterval(time: Long, timeUnit: TimeUnit) { displayIntervalMillis = timeUnit.toMillis(time) }
}

class InAppAutomation internal constructor(val privacyManager: PrivacyManager) {
    val inAppMessageManager = InAppMessageManager()
    private val scheduleMap = LinkedHashMap<String, JsonValue>()

    val schedules: Map<String, JsonValue> get() = synchronized(scheduleMap) { scheduleMap.toMap() }

    fun schedule(id: String, schedule: JsonValue) = synchronized(scheduleMap) { scheduleMap[id] = schedule }

    /** Cancels the given schedules; returns how many there were. */
    fun cancelSchedules(ids: Collection<String>): Int = synchronized(scheduleMap) { ids.count { scheduleMap.remove(it) != null } }

    fun cancelAll(): Int = synchronized(scheduleMap) { scheduleMap.size.also { scheduleMap.clear() } }
}

/** Runs schedules inside their execution windows; the jobs that wait for a window are kept here. */
class ExecutionWindowProcessor {
    val windowJobs: MutableStateFlow<Set<Job>> = MutableStateFlow(emptySet())
}

val Airship.Companion.inAppAutomation: InAppAutomation
    get() = requireReadyInstance().component(InAppAutomation::class.java) { InAppAutomation(privacyManager) }
