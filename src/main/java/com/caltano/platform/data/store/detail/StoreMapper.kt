/*
 * Maps store-service models into domain models. Weekly hours become an ordered map keyed by
 * java.time.DayOfWeek, either as they stand or with dated special hours applied. A store location
 * has its time zone and missing fields replaced by fallbacks.
 */
package com.caltano.platform.data.store.detail

import com.caltano.platform.domain.store.model.DailyHours
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreLocation
import com.caltano.platform.util.coordinates.SwiftlyLatLong

import java.time.DayOfWeek

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/**
 * Each weekly entry becomes a non-special DailyHours. If the entry has no open block, both times
 * are null. If a day appears twice, associate keeps the later entry.
 */
fun com.caltano.platform.swiftlyservice.stores.model.OperationalHours.toDepartmentHoursDomain(): OperationalHours {
  return weekly
    .associate {
      it.day.toDayOfWeek() to
        DailyHours(
          type = DailyHoursType.fromName(it.daily.type),
          openTime = it.daily.open?.open,
          closeTime = it.daily.open?.close,
          specialHours = false
        )
    }
    .run { OperationalHours(LinkedHashMap(this)) }
}

/**
 * Each weekday is matched to its date within the seven days starting at today, with today itself
 * at offset 0. A special entry for that exact date replaces the weekly hours and is flagged as
 * special.
 */
fun com.caltano.platform.swiftlyservice.stores.model.OperationalHours.toStoreHoursDomain(today: LocalDate): OperationalHours {
  val storeHours: Map<DayOfWeek, DailyHours> =
    weekly
      .associate {
        // Date of this weekday counted from today's weekday
        val daysDiff = (it.day.ordinal - today.dayOfWeek.ordinal).mod(7)
        // A negative difference wraps forward into the coming week. With both enums counting from
        // Monday, today Wednesday and entry Monday gives 5, the next Monday.
        val day = today.plus(daysDiff, DateTimeUnit.DAY)
        // Only the first special entry with a matching date is used.
        val special = this.special.find { it.date == day }

        when {
          special != null ->
            it.day.toDayOfWeek() to
              DailyHours(
                type = DailyHoursType.fromName(special.daily.type),
                openTime = special.daily.open?.open,
                closeTime = special.daily.open?.close,
                specialHours = true
              )
          else ->
            it.day.toDayOfWeek() to
              DailyHours(
                type = DailyHoursType.fromName(it.daily.type),
                openTime = it.daily.open?.open,
                closeTime = it.daily.open?.close,
                specialHours = false
              )
        }
      }

  // The LinkedHashMap copy keeps the days in the order of the weekly list.
  return OperationalHours(LinkedHashMap(storeHours))
}

/**
 * Maps one to one between the two enums, and the exhaustive when covers all seven days.
 */
private fun com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.toDayOfWeek(): DayOfWeek =
  when (this) {
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.MONDAY -> DayOfWeek.MONDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.TUESDAY -> DayOfWeek.TUESDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.WEDNESDAY -> DayOfWeek.WEDNESDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.THURSDAY -> DayOfWeek.THURSDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.FRIDAY -> DayOfWeek.FRIDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.SATURDAY -> DayOfWeek.SATURDAY
    com.caltano.platform.swiftlyservice.stores.model.DayOfWeek.SUNDAY -> DayOfWeek.SUNDAY
  }

fun com.caltano.platform.swiftlyservice.stores.model.StoreLocation.toDomain(): StoreLocation =
  StoreLocation(
    address1 = address1,
    city = city,
    timezone =
      try {
        // TimeZone.of throws on an unknown zone ID, so the location falls back to the device's
        // zone.
        TimeZone.of(timezone)
      } catch (e: Exception) {
        TimeZone.currentSystemDefault()
      },
    postalCode = postalCode,
    latLong = SwiftlyLatLong(latitude ?: 0.0, longitude ?: 0.0),
    state = state ?: "",
    country = country ?: ""
  )
