/*
 * Lists product filter keys whose wire strings are also their toString output; decode turns loose
 * input into an entry and encode turns an entry back into its string.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public enum class ProductFilters(public val value: String) {
  brand("brand"),
  instock("instock"),
  ;

  override fun toString(): String = value

  public companion object {
      @JvmStatic public fun getSerializer(): KSerializer<*> = serializer()
    /**
     * Null or unmatched input gives null; for example "InStock" yields instock through its
     * toString.
     */
    public fun decode(value: Any?): ProductFilters? {
        if (value == null) return null
        val string = value.toString().lowercase()
        for (entry in entries) {
            if (value == entry) return entry
            // Case-insensitive match against the entry's wire value
            if (entry.toString().lowercase() == string) return entry
        }
        return null
    }

    /**
     * Any other input, even a matching string, encodes to null.
     */
    public fun encode(value: Any?): String? = when(value) {
        is ProductFilters -> value.toString()
        else -> null
    }
  }
}
