/*
 * Maps a CardConfig.Middle from its string name, building on SimpleSealedClassSerializer with the
 * name "Middle". Unknown names are logged and replaced by the middle config of the default
 * LoyaltyConfiguration.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.util.logger

internal class MiddleSerializer : SimpleSealedClassSerializer<CardConfig.Middle>("Middle") {
    override fun fromString(value: String): CardConfig.Middle {
        return when (value) {
            "AllElements" -> CardConfig.Middle.AllElements
            "NoProgressBar" -> CardConfig.Middle.NoProgressBar
            "NoExpiry" -> CardConfig.Middle.NoExpiry
            "None" -> CardConfig.Middle.None
            else -> {
                // For example, "Compact" matches no branch, so it resolves to whatever
                // middleConfig the default wallet card config uses.
                val defaultMiddle = LoyaltyConfiguration.default().walletConfig.cardConfig.middleConfig
                logger.e { "Unknown middle type: $value, falling back to default" }
                defaultMiddle
            }
        }
    }

    companion object {
        /**
         * CardConfig.Middle type serializer specifically for CardConfig
         */
        val middleInstance = MiddleSerializer()
    }
}
