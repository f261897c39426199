/*
 * Converts rebate clip states between enum constants and their string values, matching strings
 * without regard to case.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Describes the Rebate status of a user
 */
@Serializable
public enum class RebateClippedStatus(public val `value`: String) {
	Available("Available"),
	Clipped("Clipped"),
	FullyRedeemed("FullyRedeemed");

	public override fun toString(): String = value

	public companion object {
		@Suppress("UNCHECKED_CAST")
		public fun decode(`value`: `Any`?): RebateClippedStatus? {
			if (value !=
					null) {
			// Input text is lowercased once and compared with each lowercased value, so "CLIPPED"
			// decodes to Clipped; null or unmatched input returns null.
			val swiftlyLoader = value.toString().lowercase()
				for(enumValue in RebateClippedStatus.values()) {
					if (value === enumValue) return enumValue

					val enumSwiftlyLoader = enumValue.toString()
					if (enumSwiftlyLoader.lowercase() == swiftlyLoader) return enumValue

				}
			}

			return null
		}

		/**
		 * Anything not of this type, including the string "Clipped", encodes to null.
		 */
		public fun encode(`value`: `Any`?): String? = if (value is
					RebateClippedStatus) value.toString() else null
	}
}
