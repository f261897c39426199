/*
 * Stateless details-screen intent that signals loaded form data. Equality ignores identity and
 * accepts any instance of this class, hashCode returns one constant to match, and toString gives
 * the short name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Initial form data has been loaded.
 */
public final class AgeVerificationDetailsIntent$InitialFormDataLoaded extends AgeVerificationDetailsIntent {

  public static final AgeVerificationDetailsIntent$InitialFormDataLoaded INSTANCE = new AgeVerificationDetailsIntent$InitialFormDataLoaded();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Reaching this check means the objects differ by reference, yet every instance of the class
    // still counts as equal.
    if (!(o instanceof AgeVerificationDetailsIntent$InitialFormDataLoaded)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 209950468;
  }

  @Override
  @NotNull
  public String toString() {
    return "InitialFormDataLoaded";
  }
}
