/*
 * Immutable value holding an ad count and a loaded flag, with equality, hashing and text all built
 * from both fields.
 */
package com.caltano.platform.xandr.model;

import org.jetbrains.annotations.NotNull;

/**
 * Model for a multiple banner ad request: how many ads and whether they are loaded.
 */
public final class MultipleBannerAd {

  public final int adsCount;
  public final boolean isLoaded;

  public MultipleBannerAd(
      int adsCount,
      boolean isLoaded) {
    this.adsCount = adsCount;
    this.isLoaded = isLoaded;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise both fields must match on a MultipleBannerAd, so
    // null or another type gives false.
    if (this != o) {
      if (o instanceof MultipleBannerAd) {
        MultipleBannerAd other = (MultipleBannerAd) o;
        if (this.adsCount == other.adsCount && this.isLoaded == other.isLoaded) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.adsCount);
    // Combines the two field hashes with multiplier 31, so equal objects always hash alike.
    result = 31 * result + Boolean.hashCode(this.isLoaded);
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "MultipleBannerAd(adsCount=" + this.adsCount + ", isLoaded=" + this.isLoaded + ")";
  }
}
