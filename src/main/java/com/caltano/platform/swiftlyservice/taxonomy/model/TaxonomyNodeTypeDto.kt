/*
 * Names the taxonomy node kinds, each tied to a string that toString returns; decode and encode
 * convert between that string and the enum, and give null when nothing matches.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import java.util.Locale

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class TaxonomyNodeTypeDto(val value: String) {
  Product(value = "Product"),

  Coupon(value = "Coupon");

  override fun toString(): String = value

  public companion object {
      @JvmStatic fun enumSerializer(): KSerializer<*> = kotlinx.serialization.serializer<TaxonomyNodeTypeDto>()
    public fun decode(value: kotlin.Any?): TaxonomyNodeTypeDto? {
      if (value == null) {
        return null
      }
      // Root-locale lowercasing makes "coupon" and "COUPON" both decode to Coupon; an enum
      // argument matches itself.
      val valueStr = value.toString().lowercase(Locale.ROOT)
      return enumValues<TaxonomyNodeTypeDto>().firstOrNull {
        value == it ||
          it.toString().lowercase(Locale.ROOT) == valueStr
      }
    }

    public fun encode(value: kotlin.Any?): kotlin.String? {
      // Any input that is not this enum, whether null or a string, encodes to null.
      if (value !is TaxonomyNodeTypeDto) {
        return null
      }
      return value.toString()
    }
  }
}
