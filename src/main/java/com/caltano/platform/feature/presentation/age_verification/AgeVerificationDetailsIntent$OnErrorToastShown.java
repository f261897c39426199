/*
 * Stateless details-screen intent for a shown error toast. Any two instances are equal, they share
 * a single hash code so they agree with equals, and toString reports the plain name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Toast has been shown.
 */
public final class AgeVerificationDetailsIntent$OnErrorToastShown extends AgeVerificationDetailsIntent {

  public static final AgeVerificationDetailsIntent$OnErrorToastShown INSTANCE = new AgeVerificationDetailsIntent$OnErrorToastShown();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Null and other types fall out here, while every instance of this class passes.
    if (!(o instanceof AgeVerificationDetailsIntent$OnErrorToastShown)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 916890720;
  }

  @Override
  @NotNull
  public String toString() {
    return "OnErrorToastShown";
  }
}
