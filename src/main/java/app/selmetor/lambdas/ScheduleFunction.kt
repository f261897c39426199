/*
 * Builds or refreshes the stored data of one automation schedule, found by id in a shared map of
 * definitions, using the engine's clock. Missing data is created in the IDLE state at the current
 * time, while existing data gets the current definition assigned in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmetor.lambdas

import com.google.android.recaptcha.internal.a_2
import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.AutomationScheduleState
import java.util.LinkedHashMap

class ScheduleFunction(
    private val schedules: LinkedHashMap<String, AutomationSchedule>,
    private val engine: AutomationEngine,
) : Function2<String, AutomationScheduleData?, AutomationScheduleData?> {
    /**
     * Combines the stored data of a schedule with its current definition and
     * updates its state from its limit, expiry and finished state.
     */
    override fun invoke(
        scheduleId: String,
        scheduleData: AutomationScheduleData?,
    ): AutomationScheduleData {
        val clock = engine.clock
        // requireNotNull throws IllegalArgumentException when the id has no definition in the map.
        val schedule = requireNotNull(schedules[scheduleId])
        val now = clock.currentTimeMillis()

        // New schedule
        val data = scheduleData ?: AutomationScheduleData(
            schedule,
            AutomationScheduleState.IDLE,
            now,
            0,
            null,
            null,
            null,
            a_2.b("toString(...)"),
        )

        scheduleData?.schedule = schedule

        val pctNow = clock.currentTimeMillis()
        when {
            // The order of the checks matters. An over-limit or expired schedule is finished
            // first, and only a schedule that passes that check and is already FINISHED is set
            // back to idle. Both changes are stamped with a second clock read.
            data.isOverLimit() || data.isExpired(pctNow) -> data.finished(pctNow)
            data.isInState(listOf(AutomationScheduleState.FINISHED)) -> data.idle(pctNow)
        }

        return data
    }
}
