package com.caltano.platform.util

import java.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toKotlinInstant

/**
 * Provides access to the system time.
 */
public interface SystemTimeProvider {
  public fun currentTimeMillis(utc: Boolean = false): Long = now(utc).toEpochMilliseconds()

  /**
   * Callable directly as SystemTimeProvider.now().
   */
  public companion object : SystemTimeProvider

  /**
   * Returns system time with the device's default os timezone relative to Epoch.
   * @param utc whether to request the Instant with UTC timezone or device's system default timezone.
   */
  public fun now(utc: Boolean = false): Instant {
    val utcInstant = Clock.systemUTC().instant().toKotlinInstant()
    if (utc) return utcInstant

    val systemTimeZone = TimeZone.currentSystemDefault()
    val systemUtcOffset: UtcOffset = systemTimeZone.offsetAt(utcInstant)
    // Shifts by the zone offset, so the Instant holds local wall time, not the true moment; UTC+2
    // adds 7200 seconds.
    return utcInstant.plus(systemUtcOffset.totalSeconds.seconds)
  }
}
