/*
 * Immutable result that holds one boolean flag. Its equality, hash and text form all derive from
 * that flag alone.
 */
package com.caltano.platform.domain.auth;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class SettingsInteractor$SettingsResult$ShouldShowScreenResult {
  public final boolean shouldShow;

  public SettingsInteractor$SettingsResult$ShouldShowScreenResult(boolean shouldShow) {
    this.shouldShow = shouldShow;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof SettingsInteractor$SettingsResult$ShouldShowScreenResult)) return false;
    SettingsInteractor$SettingsResult$ShouldShowScreenResult other = (SettingsInteractor$SettingsResult$ShouldShowScreenResult) p0;
    // The flag is the only state, so two results are equal exactly when their flags match.
    if (shouldShow != other.shouldShow) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags always hash equally.
    return Boolean.hashCode(shouldShow);
  }

  @Override
  @NotNull
  public final String toString() {
    return b_2.a("ShouldShowScreenResult(shouldShow=", ")", shouldShow);
  }
}
