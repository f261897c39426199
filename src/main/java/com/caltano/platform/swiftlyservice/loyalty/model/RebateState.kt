/*
 * Converts the rebate states Draft, Published and Archived between enum constants and strings.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class RebateState(public val `value`: String) {
	Draft("Draft"),
	Published("Published"),
	Archived("Archived");

	public override fun toString(): String = value

	public companion object {
		@Suppress("UNCHECKED_CAST")
		public fun decode(`value`: `Any`?): RebateState? {
			if (value !=
					null) {
			// Matching compares lowercased text, so "published" decodes to Published; an unknown
			// value returns null.
			val swiftlyLoader = value.toString().lowercase()
				for(enumValue in RebateState.values()) {
					if (value === enumValue) return enumValue

					val enumSwiftlyLoader = enumValue.toString()
					if (enumSwiftlyLoader.lowercase() == swiftlyLoader) return enumValue

				}
			}

			return null
		}

		/**
		 * Any input that is not a RebateState encodes to null.
		 */
		public fun encode(`value`: `Any`?): String? = if (value is
					RebateState) value.toString() else null
	}
}
