/*
 * Maps a stored background name back to a CardConfig.Background object, matching exactly and
 * case-sensitively. Any name other than "DefaultCard" or "Image" gets the card background from
 * LoyaltyConfiguration.default(), so an unknown value does not throw here.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.CardConfig.Background
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.util.logger

/**
 * Handles serialization of CardConfig.Background sealed class.
 */
internal class BackgroundSerializer : SimpleSealedClassSerializer<Background>("Background") {
    override fun fromString(value: String): Background =
        when (value) {
            "DefaultCard" -> Background.DefaultCard
            "Image" -> Background.Image
            else -> {
                val default = LoyaltyConfiguration.default().walletConfig.cardConfig.backgroundConfig
                logger.e { "Unknown background type: $value, falling back to default" }
                default
            }
        }

    companion object {
        val instance = BackgroundSerializer()
    }
}
