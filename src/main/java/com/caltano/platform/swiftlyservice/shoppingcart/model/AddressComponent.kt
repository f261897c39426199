/*
 * Serializable enum of address parts whose text equals each constant's name; decode maps loosely
 * typed input to a constant, encode turns a constant into its text, and both return null
 * otherwise.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public enum class AddressComponent(public val `value`: String) {
  first_line(value = "first_line"),
  city(value = "city"),
  state(value = "state"),
  postal_code(value = "postal_code");

  public override fun toString(): String = value

  public companion object {
      @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    public fun decode(o: Any?): AddressComponent? {
      if (o == null) {
        return null
     }
      val s = o.toString().lowercase()
      // Matches the object itself or its lowercased text, so "CITY" gives city and unknown text
      // gives null.
      return AddressComponent.values().firstOrNull { it == o || it.toString().lowercase() == s }
    }

    public fun encode(o: Any?): String? {
      if (o is AddressComponent) {
        return o.toString()
      }
      return null
    }
  }
}
