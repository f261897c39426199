/*
 * Stateless under-age event from the details screen. Equals treats every instance of the class as
 * the same value, hashCode returns a single constant so equal instances hash alike, and toString
 * yields the plain name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * User is not of legal age for age verification purchase.
 */
public final class AgeVerificationDetailsExternalEvents$Under21Error extends AgeVerificationDetailsExternalEvents {

  public static final AgeVerificationDetailsExternalEvents$Under21Error INSTANCE = new AgeVerificationDetailsExternalEvents$Under21Error();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only the class is checked, since the event carries no data.
    if (!(o instanceof AgeVerificationDetailsExternalEvents$Under21Error)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -874967556;
  }

  @Override
  @NotNull
  public String toString() {
    return "Under21Error";
  }
}
