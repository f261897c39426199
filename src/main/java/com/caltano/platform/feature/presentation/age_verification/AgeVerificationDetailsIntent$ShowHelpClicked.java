/*
 * Stateless details-screen intent for opening help. Equals holds between any two instances of the
 * class, hashCode is a constant so equal values hash together, and toString returns the bare name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Will trigger UI to open help widget.
 */
public final class AgeVerificationDetailsIntent$ShowHelpClicked extends AgeVerificationDetailsIntent {

  public static final AgeVerificationDetailsIntent$ShowHelpClicked INSTANCE = new AgeVerificationDetailsIntent$ShowHelpClicked();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The event has no fields, so the type check alone decides equality.
    if (!(o instanceof AgeVerificationDetailsIntent$ShowHelpClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 178520726;
  }

  @Override
  @NotNull
  public String toString() {
    return "ShowHelpClicked";
  }
}
