/*
 * Stateless success event from the details screen with hand-written value semantics. Equals
 * accepts any instance of the class, hashCode returns one fixed constant to stay consistent with
 * that, and toString returns the bare name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Age verification was successful.
 */
public final class AgeVerificationDetailsExternalEvents$AgeVerificationSuccess extends AgeVerificationDetailsExternalEvents {

  public static final AgeVerificationDetailsExternalEvents$AgeVerificationSuccess INSTANCE = new AgeVerificationDetailsExternalEvents$AgeVerificationSuccess();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A separately constructed instance still compares equal, because there are no fields to
    // differ.
    if (!(o instanceof AgeVerificationDetailsExternalEvents$AgeVerificationSuccess)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1054515980;
  }

  @Override
  @NotNull
  public String toString() {
    return "AgeVerificationSuccess";
  }
}
