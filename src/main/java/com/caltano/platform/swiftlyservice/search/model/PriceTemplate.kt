/*
 * Lists price templates, each printed as its value. The companion converts loose values to and
 * from constants and exposes the serializer.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.KSerializer
import java.util.Locale

import kotlinx.serialization.Serializable

/**
 * Provides the format of price data to provide context on how to interpret price presentation.
 *
 * Values: NewPrice,OnPromo,RegPrice,StackedNewPrice,Unavailable
 */
@Serializable
enum class PriceTemplate(
  val value: String
) {
  NewPrice("NewPrice"),
  OnPromo("OnPromo"),
  RegPrice("RegPrice"),
  StackedNewPrice("StackedNewPrice"),
  Unavailable("Unavailable");

  override fun toString(): String = value

  companion object {
      /**
       * Gives Java callers a static way to get the generated enum serializer.
       */
      @JvmStatic public fun getSerializer(): KSerializer<*> = serializer()
    fun encode(value: Any?): String? = (value as? PriceTemplate)?.toString()

    fun decode(value: Any?): PriceTemplate? {
      val lowerCased = value?.toString()?.lowercase(Locale.ROOT)
      // Case-insensitive, so "onpromo" decodes to OnPromo; null or unmatched input returns null.
      return values().find { value === it || it.toString().lowercase(Locale.ROOT) == lowerCased }
    }
  }
}
