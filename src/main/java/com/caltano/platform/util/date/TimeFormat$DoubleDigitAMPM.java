/*
 * Value type whose instances all compare equal, share one fixed hash code and print as its name.
 */
package com.caltano.platform.util.date;

import org.jetbrains.annotations.NotNull;

public final class TimeFormat$DoubleDigitAMPM {

  public static final TimeFormat$DoubleDigitAMPM instance =  new TimeFormat$DoubleDigitAMPM();

  @Override
  public boolean equals(Object o) {
    // Equality depends only on the type, so any separately built instance still equals the shared
    // one.
    return this == o ? true : o instanceof TimeFormat$DoubleDigitAMPM;
  }

  @Override
  public int hashCode() {
    return 789464559;
  }

  @NotNull
  @Override
  public String toString()  {
    return "DoubleDigitAMPM";
  }
}
