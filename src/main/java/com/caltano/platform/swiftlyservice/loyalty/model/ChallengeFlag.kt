/*
 * Serializable single-value flag enum with lenient decoding and strict encoding helpers.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChallengeFlag(val value: String) {
  @SerialName("Featured")
  Featured("Featured");
  
  override fun toString(): String = value
  
  companion object {
    fun decode(value: Any?): ChallengeFlag? {
      value ?: return null
      val normalizedValue = value.toString().lowercase()
      // Any casing of "featured" matches Featured; other values give null.
      return ChallengeFlag.entries.firstOrNull { value == it || it.toString().lowercase() == normalizedValue }
    }
    
    fun encode(value: Any?): String? {
      // A plain string, even "Featured", encodes to null.
      return (value as? ChallengeFlag)?.toString()
    }
  }
}
