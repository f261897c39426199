/*
 * Maps a stored string to a Top value, accepting exactly NoCoupons, NoRewards,
 * NoRewardsAndNoCoupons or AllElements. Anything else is logged as an error and replaced by the
 * top config from the default loyalty configuration's card config.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.CardConfig.Top
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.util.logger

internal object TopSerializer : SimpleSealedClassSerializer<Top>("Top") {
    override fun fromString(value: String): Top = when (value) {
        "NoCoupons" -> Top.NoCoupons
        "NoRewards" -> Top.NoRewards
        "NoRewardsAndNoCoupons" -> Top.NoRewardsAndNoCoupons
        "AllElements" -> Top.AllElements
        else -> {
            val default = LoyaltyConfiguration.default().walletConfig.cardConfig.topConfig
            logger.e { "Unknown top type: $value, falling back to default" }
            default
        }
    }
}
