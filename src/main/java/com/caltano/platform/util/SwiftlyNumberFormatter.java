package com.caltano.platform.util;

import org.jetbrains.annotations.NotNull;

/**
 * Formats numbers to be shown to users.
 */
public interface SwiftlyNumberFormatter {

  /**
   * Formats given number to be shown to users.
   *
   * @param number to be formatted.
   * @return string representation of given number.
   */
  @NotNull
  String formatNumber(int number);

}
