/*
 * Serializable enum of three mapping statuses whose serial names equal their string values, with
 * helpers that turn loosely typed values into the enum and back.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryMappingStatus(val value: String) {
  @SerialName("UNCATEGORIZED")
  UNCATEGORIZED("UNCATEGORIZED"),
  @SerialName("AUTOMATIC")
  AUTOMATIC("AUTOMATIC"),
  @SerialName("MANUAL")
  MANUAL("MANUAL");
  
  override fun toString(): String = value
  
  companion object {
    fun decode(value: Any?): CategoryMappingStatus? {
      value ?: return null
      val normalizedValue = value.toString().lowercase()
      // Matching ignores case, so "manual" or "Manual" give MANUAL; an enum instance passes
      // through, and unmatched text gives null.
      return CategoryMappingStatus.entries.firstOrNull { value == it || it.toString().lowercase() == normalizedValue }
    }
    
    fun encode(value: Any?): String? {
      return (value as? CategoryMappingStatus)?.toString()
    }
  }
}
