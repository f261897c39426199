/*
 * Groups the wallet, rewards, challenges, coupons, rebates and deals settings into one
 * serializable loyalty configuration, with each section falling back to its own no-argument
 * default. The secondary constructor takes the older parameter names and passes everything except
 * the help URL to the primary constructor.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx serialization treats each section as optional and
 * fills in absent sections from these defaults.
 */
@Serializable
data class LoyaltyConfiguration(
    val walletConfig: WalletConfig = WalletConfig(),
    val rewardsConfiguration: RewardsConfiguration = RewardsConfiguration(),
    val challengesConfiguration: ChallengesConfiguration = ChallengesConfiguration(),
    val couponsConfiguration: CouponsConfiguration = CouponsConfiguration(),
    val rebatesConfiguration: RebatesConfiguration = RebatesConfiguration(),
    val dealsConfiguration: DealsConfiguration = DealsConfiguration()
) {
    // The help URL is accepted only for source compatibility and is ignored.
    @Deprecated("rewardsHelpExternalUrl is ignored")
    constructor(
        walletConfig: WalletConfig = WalletConfig(),
        rewardsConfiguration: RewardsConfiguration = RewardsConfiguration(),
        challengesConfig: ChallengesConfiguration = ChallengesConfiguration(),
        couponsConfiguration: CouponsConfiguration = CouponsConfiguration(),
        rebatesConfig: RebatesConfiguration = RebatesConfiguration(),
        dealsConfig: DealsConfiguration = DealsConfiguration(),
        rewardsHelpExternalUrl: String = ""
    ) : this(walletConfig, rewardsConfiguration, challengesConfig, couponsConfiguration, rebatesConfig, dealsConfig)

    companion object {
        // Resolves to the primary constructor, because it leaves fewer defaulted parameters
        // unspecified than the deprecated one.
        fun default() = LoyaltyConfiguration()
    }
}
