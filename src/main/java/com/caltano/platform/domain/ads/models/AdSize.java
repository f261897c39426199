/*
 * Immutable width-and-height pair of ints with value-based equality and hashing.
 */
package com.caltano.platform.domain.ads.models;

import org.jetbrains.annotations.NotNull;

import app.support.IntRangeFormatter;

public final class AdSize {
  public final int width;
  public final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof AdSize)) return false;
    AdSize other = (AdSize) p0;
    // Both dimensions must match and order matters, so AdSize(300, 250) is not equal to
    // AdSize(250, 300).
    if (width != other.width) return false;
    if (height != other.height) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Integer.hashCode(width);
    // Integer.hashCode returns the int itself, so (300, 250) hashes to 31*300+250 = 9550 and (250,
    // 300) hashes to 8050.
    result = 31 * result + Integer.hashCode(height);
    return result;
  }

  @Override
  @NotNull
  public final String toString() {
    // The text is built by IntRangeFormatter from the two dimensions and the three fixed label
    // pieces.
    return IntRangeFormatter.formatRange(width, height, "AdSize(width=", ", height=", ")");
  }
}
