/*
 * Converts rebate list sort orders between enum constants and their uppercase string values.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class RebatesOrdering(public val `value`: String) {
	EXPIRATION_DATE("EXPIRATION_DATE"),
	FEATURED_FIRST("FEATURED_FIRST");

	public override fun toString(): String = value

	public companion object {
		@Suppress("UNCHECKED_CAST")
		public fun decode(`value`: `Any`?): RebatesOrdering? {
			if (value !=
					null) {
			// Comparison uses lowercased text, so "featured_first" still decodes to
			// FEATURED_FIRST; null or unmatched input returns null.
			val swiftlyLoader = value.toString().lowercase()
				for(enumValue in RebatesOrdering.values()) {
					// A constant passed in directly matches itself before any string comparison.
					if (value === enumValue) return enumValue

					val enumSwiftlyLoader = enumValue.toString()
					if (enumSwiftlyLoader.lowercase() == swiftlyLoader) return enumValue

				}
			}

			return null
		}

		/**
		 * Only a RebatesOrdering encodes to its string; anything else gives null.
		 */
		public fun encode(`value`: `Any`?): String? = if (value is
					RebatesOrdering) value.toString() else null
	}
}
