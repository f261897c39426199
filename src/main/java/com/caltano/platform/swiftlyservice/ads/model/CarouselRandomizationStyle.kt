/*
 * Carousel ordering styles, each serialized as its string value, with lenient decoding from any
 * object and encoding that returns null for anything else.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
public enum class CarouselRandomizationStyle(public val value: String) {
  FIXED(value = "FIXED"),
  RANDOM(value = "RANDOM"),
  LAST_FIXED(value = "LAST_FIXED");

  override fun toString(): String = value

  public companion object {
    public fun decode(from: Any?): CarouselRandomizationStyle? = from?.let { other ->
      val transformOther = other.toString().lowercase()
      // Matches by identity or by case-insensitive text, so "random" gives RANDOM, and an
      // unmatched value gives null.
      values().find { it == other || it.toString().lowercase() == transformOther }
    }

    public fun encode(from: Any?): String? = when(from) {
      is CarouselRandomizationStyle -> from.toString()
      else -> null
    }
  }
}
