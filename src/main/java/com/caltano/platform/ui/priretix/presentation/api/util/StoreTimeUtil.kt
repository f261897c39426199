/*
 * Works out a store's open state from a week of daily hours and the local date-time at the store.
 * It first checks today's hours type. It then turns the open, close and current times into seconds
 * since midnight, moving close and current times forward a day when they fall past midnight, so
 * overnight hours compare as one span. Times in the midnight hour or before today's opening fall
 * back to yesterday's hours. The last hour before any close counts as closing soon.
 */
package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.StoreOpenState
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

fun LinkedHashMap<DayOfWeek, DailyHours?>.getStoreNowOpenState(
    nowAtStore: LocalDateTime,
): StoreOpenState {
    // A day missing from the map, or mapped to null, gives a null type and so returns Unknown at
    // the third check.
    val todaysDailyHours = this[nowAtStore.dayOfWeek]
    val dailyHoursType = todaysDailyHours?.type
    if (dailyHoursType == DailyHoursType.CLOSED_ALL_DAY) return StoreOpenState.ClosedAllDay
    if (dailyHoursType == DailyHoursType.TWENTY_FOUR_HOUR) return StoreOpenState.Open24hrs
    if (dailyHoursType != DailyHoursType.OPEN) return StoreOpenState.Unknown

    val apiStoreOpenTime: String? = todaysDailyHours?.openTime
    val apiStoreCloseTime: String? = todaysDailyHours?.closeTime

    if (apiStoreOpenTime.isNullOrEmpty() || apiStoreCloseTime.isNullOrEmpty()) {
        return StoreOpenState.Unknown
    }
    // Both strings are parsed as ISO local times such as 09:00; a malformed value throws instead
    // of giving Unknown.
    val openTime: LocalTime = LocalTime.parse(input = apiStoreOpenTime)
    val closeTime: LocalTime = LocalTime.parse(input = apiStoreCloseTime)
    val nowTime: LocalTime = nowAtStore.time
    val secondsPerDay = 3600 * 24 // 1 hour = 3600 secs.
    // A close in the midnight hour, or earlier than the open, belongs to the next day: open 22:00
    // (79200) and close 02:00 (7200) give 93600.
    val closeTimeInSeconds: Int = if (closeTime.hour == 0 || closeTime.hour > 0 && closeTime.toSecondOfDay() < openTime.toSecondOfDay()) {
        closeTime.toSecondOfDay() + secondsPerDay
    } else {
        closeTime.toSecondOfDay()
    }
    // The current time gets the same shift when it is before opening, so 01:30 (5400) becomes
    // 91800; against a close of 93600 it falls in the last hour, giving ClosingSoon.
    val nowTimeInSeconds: Int = if (nowAtStore.time.hour == 0 || nowAtStore.time.toSecondOfDay() < openTime.toSecondOfDay()) {
        nowAtStore.time.toSecondOfDay() + secondsPerDay
    } else {
        nowAtStore.time.toSecondOfDay()
    }
    val openTimeInSeconds: Int = openTime.toSecondOfDay()

    // todayOpenTime  ---------------------------------  closingSoon  ---------------------------------------------  todayCloseTime
    return if ((closeTimeInSeconds - (60 * 60)) <= nowTimeInSeconds && nowTimeInSeconds < closeTimeInSeconds) {
        StoreOpenState.ClosingSoon
        // todayOpenTime  ---------------------------------  openNow  ---------------------------------------------  todayCloseTime
    } else if (openTimeInSeconds <= nowTimeInSeconds && nowTimeInSeconds < closeTimeInSeconds - (60 * 60)) {
        StoreOpenState.OpenNow
        // cases where nowTime crossed into next day
    } else if (nowAtStore.time.hour == 0 || (nowAtStore.time.hour > 0 && nowTime.toSecondOfDay() < openTimeInSeconds)) {
        // get yesterday's OH obj
        val yesterdayDayOfWeek = getYesterdayDayOfWeek(nowAtStore)
        val yesterdayHours: DailyHours? = if (yesterdayDayOfWeek != null) this[yesterdayDayOfWeek] else null
        val wasYesterdayOpen = yesterdayHours?.type == DailyHoursType.OPEN
        val yesterdayOpeningApiTime = yesterdayHours?.openTime
        val yesterdayClosingApiTime = yesterdayHours?.closeTime

        if (!wasYesterdayOpen || yesterdayOpeningApiTime.isNullOrEmpty() ||
            yesterdayClosingApiTime.isNullOrEmpty()
        ) {
            return StoreOpenState.ClosedNow // return early
        }
        val yesterdayOpenTime = LocalTime.parse(input = yesterdayOpeningApiTime)
        val yesterdayCloseTime = LocalTime.parse(input = yesterdayClosingApiTime)
        // Only yesterday's hours that run past midnight can still cover a time before today's
        // opening; otherwise the store is closed.
        val is24HoursPastYesterdayOpenTime: Boolean = yesterdayCloseTime.hour == 0 || yesterdayCloseTime.hour > 0 && yesterdayCloseTime.toSecondOfDay() < yesterdayOpenTime.toSecondOfDay()

        if (!is24HoursPastYesterdayOpenTime) {
            return StoreOpenState.ClosedNow
        }

        val yesterdayCloseTimeInSeconds =
            if (yesterdayCloseTime.hour == 0 || yesterdayCloseTime.hour > 0 && yesterdayCloseTime.toSecondOfDay() < yesterdayOpenTime.toSecondOfDay()) {
                yesterdayCloseTime.toSecondOfDay() + secondsPerDay
            } else {
                yesterdayCloseTime.toSecondOfDay()
            }
        // Example: Tuesday 00:30 with Tuesday hours 09:00–17:00 misses both ranges above, and
        // Monday hours 18:00–02:00 give a close of 93600 and a current time of 88200, which lies
        // from 86400 up to 90000, so OpenNowWithinYesterdaysTime.
        val nowTimeInSecondsPlus24Hours = nowTime.toSecondOfDay() + (3600 * 24)

        return if ((yesterdayCloseTimeInSeconds - (60 * 60)) <= nowTimeInSecondsPlus24Hours && nowTimeInSecondsPlus24Hours < yesterdayCloseTimeInSeconds) {
            // NowAtPlus24Below  ---------------------------------  closingSoon  ---------------------------------------------  yesterdayCloseTime
            StoreOpenState.ClosingSoon
        } else if (secondsPerDay <= nowTimeInSecondsPlus24Hours && nowTimeInSecondsPlus24Hours < yesterdayCloseTimeInSeconds - (60 * 60)) {
            // NowAtPlus24Below  ---------------------------------  openNow  ---------------------------------------------  yesterdayCloseTime
            StoreOpenState.OpenNowWithinYesterdaysTime
        } else {
            return StoreOpenState.ClosedNow
        }
    } else {
        StoreOpenState.ClosedNow
    }
}

/**
 * DayOfWeek ordinals run from Monday 0 to Sunday 6, so subtracting one and wrapping -1 to 6 maps
 * Monday to Sunday.
 */
fun getYesterdayDayOfWeek(nowAtStore: LocalDateTime): DayOfWeek? {
    val tempYesterdayDayOfWeekOrdinal = (nowAtStore.dayOfWeek.ordinal - 1).let {
        if (it < 0) 6 else it
    }
    return DayOfWeek.entries.firstOrNull { it.ordinal == tempYesterdayDayOfWeekOrdinal }
}
