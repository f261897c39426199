/*
 * Stateless SettingsError case that is used through the shared INSTANCE. Equality depends only on
 * the type, and the hash is a constant that matches it.
 */
package com.caltano.platform.domain.auth;

import org.jetbrains.annotations.NotNull;

public final class SettingsInteractor$SettingsError$UnknownError extends SettingsInteractor$SettingsError {
  public static final SettingsInteractor$SettingsError$UnknownError INSTANCE = new SettingsInteractor$SettingsError$UnknownError();

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) return true;
    // The class has no fields, so a type match alone is enough for equality.
    if (!(p0 instanceof SettingsInteractor$SettingsError$UnknownError)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This is a constant, so every instance gives the same hash, as equals requires.
    return 1424473085;
  }

  @Override
  @NotNull
  public final String toString() {
    return "UnknownError";
  }
}
