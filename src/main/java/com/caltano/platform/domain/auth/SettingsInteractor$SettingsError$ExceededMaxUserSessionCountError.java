/*
 * Stateless SettingsError case that is meant to be used through the shared INSTANCE. Any two
 * objects of this class are equal, they share one constant hash, and toString gives the fixed case
 * name.
 */
package com.caltano.platform.domain.auth;

import org.jetbrains.annotations.NotNull;

public final class SettingsInteractor$SettingsError$ExceededMaxUserSessionCountError extends SettingsInteractor$SettingsError {
  /**
   * Reusing this single instance lets callers compare cases with == as well as with equals.
   */
  public static final SettingsInteractor$SettingsError$ExceededMaxUserSessionCountError INSTANCE = new SettingsInteractor$SettingsError$ExceededMaxUserSessionCountError();

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) return true;
    // The class has no fields, so a type match alone is enough for equality.
    if (!(p0 instanceof SettingsInteractor$SettingsError$ExceededMaxUserSessionCountError)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This is a fixed constant, which keeps the hash consistent with equals treating every
    // instance as equal.
    return 722821874;
  }

  @Override
  @NotNull
  public final String toString() {
    return "ExceededMaxUserSessionCountError";
  }
}
