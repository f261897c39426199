/*
 * Stateless details-screen submit intent. Equality accepts any instance of the class, hashCode
 * stays constant to match that rule, and toString returns just the name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Submit pressed.
 */
public final class AgeVerificationDetailsIntent$SubmitClicked extends AgeVerificationDetailsIntent {

  public static final AgeVerificationDetailsIntent$SubmitClicked INSTANCE = new AgeVerificationDetailsIntent$SubmitClicked();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and other classes are unequal; every instance of this class is equal.
    if (!(o instanceof AgeVerificationDetailsIntent$SubmitClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -13276068;
  }

  @Override
  @NotNull
  public String toString() {
    return "SubmitClicked";
  }
}
