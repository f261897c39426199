package com.caltano.platform.util.phone;

import org.jetbrains.annotations.NotNull;

/**
 * Formatter for user phone numbers.
 */
public interface PhoneNumberFormatter {

  /**
   * Formats given phone number to readable string representation.
   *
   * @param phoneNumber to be formatted.
   * @return formatted string of given phone number.
   */
  @NotNull
  String formatPhoneNumber(@NotNull String phoneNumber);

}
