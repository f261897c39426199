/*
 * Converts rebate highlight decorators between enum constants and their string values, decoding
 * without regard to case.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * A decorator to highlight a rebate.
 */
@Serializable
public enum class RebateDecorator(public val `value`: String) {
	None("None"),
	Featured("Featured"),
	ExpiringSoon("ExpiringSoon"),
	New("New");

	public override fun toString(): String = value

	public companion object {
		@Suppress("UNCHECKED_CAST")
		public fun decode(`value`: `Any`?): RebateDecorator? {
			if (value !=
					null) {
			// Lowercasing both the input and each value lets "expiringsoon" decode to
			// ExpiringSoon; no match, or null input, returns null.
			val swiftlyLoader = value.toString().lowercase()
				for(enumValue in RebateDecorator.values()) {
					// A constant passed in directly matches itself before any string comparison.
					if (value === enumValue) return enumValue

					val enumSwiftlyLoader = enumValue.toString()
					if (enumSwiftlyLoader.lowercase() == swiftlyLoader) return enumValue

				}
			}

			return null
		}

		/**
		 * Only a RebateDecorator encodes; other inputs, strings included, give null.
		 */
		public fun encode(`value`: `Any`?): String? = if (value is
					RebateDecorator) value.toString() else null
	}
}
