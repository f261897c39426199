/*
 * Groups six loyalty sub-configurations and, in build, fills each null one from a fresh default
 * LoyaltyConfiguration. The rewards, challenges, coupons and rebates values can come from their
 * own builders. A sub-configuration that is set replaces the default's whole and is not merged
 * with the default's nested fields.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default LoyaltyConfiguration when build runs.
 */
public class LoyaltyConfigurationBuilder {
    public var walletConfig: WalletConfig? = null
    public var rewardsConfiguration: RewardsConfiguration? = null
    public var challengesConfiguration: ChallengesConfiguration? = null
    public var couponsConfiguration: CouponsConfiguration? = null
    public var rebatesConfiguration: RebatesConfiguration? = null
    /**
     * Separate from the top-level dealsConfiguration on AppConfigurationProvider; nothing here
     * links the two.
     */
    public var dealsConfiguration: DealsConfiguration? = null

    public fun build(): LoyaltyConfiguration {
        val default = LoyaltyConfiguration()
        return LoyaltyConfiguration(
            walletConfig = walletConfig ?: default.walletConfig,
            rewardsConfiguration = rewardsConfiguration ?: default.rewardsConfiguration,
            challengesConfiguration = challengesConfiguration ?: default.challengesConfiguration,
            couponsConfiguration = couponsConfiguration ?: default.couponsConfiguration,
            rebatesConfiguration = rebatesConfiguration ?: default.rebatesConfiguration,
            dealsConfiguration = dealsConfiguration ?: default.dealsConfiguration,
        )
    }
}
