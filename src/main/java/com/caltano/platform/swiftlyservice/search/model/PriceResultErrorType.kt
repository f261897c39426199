/*
 * Lists the kinds of price error, and each one prints as its string value. The encode and decode
 * helpers convert between these constants and loose values.
 */
package com.caltano.platform.swiftlyservice.search.model

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
enum class PriceResultErrorType(
  val value: String
) {
  Error("Error"),
  StoreNotSelected("StoreNotSelected"),
  UnavailableAtStore("UnavailableAtStore");

  override fun toString(): String = value

  companion object {
    fun encode(value: Any?): String? = (value as? PriceResultErrorType)?.toString()

    fun decode(value: Any?): PriceResultErrorType? {
      val lowerCased = value?.toString()?.lowercase(Locale.ROOT)
      // Matches a constant first by identity, otherwise by case-insensitive text, so
      // "storenotselected" gives StoreNotSelected; null or unknown input returns null.
      return values().find { value === it || it.toString().lowercase(Locale.ROOT) == lowerCased }
    }
  }
}
