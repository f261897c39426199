package com.caltano.platform.util.date;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * Interface to format date and time as string as per locale set.
 */
public interface MultiplatformDateTimeFormatter {

  /**
   * Formats and returns string representation of given date.
   *
   * @param year to be formatted.
   * @param month to be formatted.
   * @param day to be formatted.
   * @param dateFormat representation to be applied.
   * @return formatted date string as per given date format.
   */
  @NotNull
  String format(
      int year,
      int month,
      int day,
      @NotNull DateFormat dateFormat
  );

  /**
   * Formats and returns string representation of given instant.
   *
   * @param instant to be formatted.
   * @param dateFormat representation to be applied.
   * @param timeZone representation to be applied.
   * @return formatted string as per given format and time zone.
   */
  @NotNull
  String format(
      @NotNull Instant instant,
      @NotNull DateFormat dateFormat,
      @NotNull TimeZone timeZone
  );

  /**
   * Formats and returns string representation of given local date.
   *
   * @param date to be formatted.
   * @param dateFormat representation to be applied.
   * @return formatted local date string as per given format.
   */
  @NotNull
  String format(
      @NotNull LocalDate date,
      @NotNull DateFormat dateFormat
  );

  /**
   * Formats and returns string representation of given local time.
   *
   * @param time to be formatted.
   * @return formatted string of given local time.
   */
  @NotNull
  String formatTime(@NotNull LocalTime time);
}
