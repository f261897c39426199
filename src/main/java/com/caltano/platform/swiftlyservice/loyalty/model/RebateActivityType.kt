/*
 * Serializable enum of rebate activity kinds, each holding its wire string, with a lenient decode
 * and a strict encode.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class RebateActivityType(
  public val `value`: String,
) {
  RECEIPT_SCAN("RECEIPT_SCAN"),
  TLOG("TLOG"),
  MANUAL_ADJUSTMENT("MANUAL_ADJUSTMENT"),
  GOODWILL("GOODWILL"),
  OTHER("OTHER"),
  ;

  override fun toString(): String = value

  public companion object {
    public fun decode(value: Any?): RebateActivityType? {
      if (value == null) return null
      // Both sides are lowercased, so "tlog" or "Tlog" decodes to TLOG, and a value that matches
      // no constant yields null.
      val sanitised = value.toString().lowercase()
      return RebateActivityType.values().firstOrNull { value == it ||
          it.toString().lowercase() == sanitised
      }
    }

    public fun encode(value: Any?): String? {
      // Any other type, even a matching plain string, encodes to null.
      if (value !is RebateActivityType)
          return null
      return value.toString()
    }
  }
}
