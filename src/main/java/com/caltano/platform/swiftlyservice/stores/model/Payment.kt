/*
 * Serializable Payment enum whose entries carry their serialized value string, plus companion
 * helpers that convert arbitrary objects to and from entries.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
* Payment
* @property value serialized value of the entry
*/
@Serializable
public enum class Payment(public val value: kotlin.String) { 
  @SerialName(value = "TBD")
  TBD("TBD");

  override fun toString(): kotlin.String = value

  public companion object {
      @JvmStatic fun createPaymentSerializer(): KSerializer<*> = kotlinx.serialization.serializer<Payment>()

    public fun decode(o: kotlin.Any?): Payment? = o?.let { v ->
      val normalized = v.toString().lowercase()
      // Matches by equality or by case-insensitive toString, so "tbd" decodes to TBD; null or
      // unmatched input gives null.
      Payment.values().firstOrNull { value ->
        v == value || value.toString().lowercase() == normalized
      }
    }

    /**
     * Any input that is not a Payment, null included, yields null.
     */
    public fun encode(value: kotlin.Any?): kotlin.String? = if (value is Payment) value.toString() else null
  }
}
