/*
 * Checks the open state that the hours extension gives a weekday-hours map at a given time,
 * including a Friday whose 02:00 close still covers Saturday's first hours.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.StoreOpenState
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTimeUtilTest {
    // Friday 2026-12-18 runs past midnight; Saturday 2026-12-19 keeps day hours.
    private val hours = linkedMapOf<DayOfWeek, DailyHours?>(
        DayOfWeek.FRIDAY to DailyHours(DailyHoursType.OPEN, "08:00", "02:00", false),
        DayOfWeek.SATURDAY to DailyHours(DailyHoursType.OPEN, "08:00", "22:00", false),
        DayOfWeek.SUNDAY to DailyHours(DailyHoursType.CLOSED_ALL_DAY, null, null, false),
    )

    /**
     * Dec 19, 2026 is a Saturday, so these times fall under SATURDAY's hours, or under FRIDAY's
     * late close just after midnight.
     */
    private fun saturdayAt(hour: Int, minute: Int) = LocalDateTime(2026, 12, 19, hour, minute)

    @Test
    fun openStateFollowsTheDaysHoursAndYesterdaysLateClose() {
        assertEquals(StoreOpenState.OpenNow, hours.getStoreNowOpenState(saturdayAt(12, 0)))
        // 21:30 is half an hour before Saturday's 22:00 close.
        assertEquals(StoreOpenState.ClosingSoon, hours.getStoreNowOpenState(saturdayAt(21, 30)))
        assertEquals(StoreOpenState.ClosedNow, hours.getStoreNowOpenState(saturdayAt(23, 0)))
        // 00:30 on Saturday is still inside Friday's 08:00 to 02:00 hours.
        assertEquals(StoreOpenState.OpenNowWithinYesterdaysTime, hours.getStoreNowOpenState(saturdayAt(0, 30)))
        // Sunday the 20th is marked closed all day. Monday the 21st has no entry in the map, which
        // gives Unknown.
        assertEquals(StoreOpenState.ClosedAllDay, hours.getStoreNowOpenState(LocalDateTime(2026, 12, 20, 12, 0)))
        assertEquals(StoreOpenState.Unknown, hours.getStoreNowOpenState(LocalDateTime(2026, 12, 21, 12, 0)))
    }

    // In the first minute after midnight the store is still open on Friday's hours.
    @Test
    fun atMidnightYesterdaysLateCloseStillCounts() {
        // 00:00 exactly is the edge: it starts the day and is still before Friday's 02:00 close.
        assertEquals(StoreOpenState.OpenNowWithinYesterdaysTime, hours.getStoreNowOpenState(saturdayAt(0, 0)))
    }
}
