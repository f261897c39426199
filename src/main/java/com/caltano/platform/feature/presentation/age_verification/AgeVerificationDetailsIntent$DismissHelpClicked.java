/*
 * Stateless details-screen intent with value semantics. Every instance equals every other, the
 * fixed hashCode keeps hash-based collections consistent with that equality, and toString prints
 * just the name.
 */
package com.caltano.platform.feature.presentation.age_verification;

import org.jetbrains.annotations.NotNull;

/**
 * Dismiss the help widget.
 */
public final class AgeVerificationDetailsIntent$DismissHelpClicked extends AgeVerificationDetailsIntent {

  public static final AgeVerificationDetailsIntent$DismissHelpClicked INSTANCE = new AgeVerificationDetailsIntent$DismissHelpClicked();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any object that is not this class is unequal, including null, because instanceof is false
    // for null.
    if (!(o instanceof AgeVerificationDetailsIntent$DismissHelpClicked)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -590543505;
  }

  @Override
  @NotNull
  public String toString() {
    return "DismissHelpClicked";
  }
}
