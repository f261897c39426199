/*
 * Collects optional challenges settings and merges them over a fresh default
 * ChallengesConfiguration in build, one field at a time, falling back only where a property is
 * still null. The result fits LoyaltyConfigurationBuilder.challengesConfiguration, where it
 * replaces the loyalty default's challenges object whole.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat

/**
 * Mutable holder: each property left null takes the value of a default ChallengesConfiguration when build runs.
 */
public class ChallengesConfigurationBuilder {
    /**
     * Setting challengesEnabled = false yields false in the result even if the default is true,
     * since ?: replaces only null.
     */
    public var challengesEnabled: Boolean? = null
    /**
     * A DateFormat set here is passed through as it is; build does not check it.
     */
    public var expiryDateFormat: DateFormat? = null
    public var promptForLoginBeforeNavigating: Boolean? = null
    public var showBraleVo: Boolean? = null
    public var storeTargetedChallengesEnabled: Boolean? = null
    public var showNearbyParticipantStores: Boolean? = null
    public var showChallengesValroVan: Boolean? = null
    public var promptForPhoneNumber: Boolean? = null
    public var showAndEditPhoneNumber: Boolean? = null
    public var showPointsTotal: Boolean? = null

    public fun build(): ChallengesConfiguration {
        val default = ChallengesConfiguration()
        return ChallengesConfiguration(
            challengesEnabled = challengesEnabled ?: default.challengesEnabled,
            expiryDateFormat = expiryDateFormat ?: default.expiryDateFormat,
            promptForLoginBeforeNavigating = promptForLoginBeforeNavigating ?: default.promptForLoginBeforeNavigating,
            showBraleVo = showBraleVo ?: default.showBraleVo,
            storeTargetedChallengesEnabled = storeTargetedChallengesEnabled ?: default.storeTargetedChallengesEnabled,
            showNearbyParticipantStores = showNearbyParticipantStores ?: default.showNearbyParticipantStores,
            showChallengesValroVan = showChallengesValroVan ?: default.showChallengesValroVan,
            promptForPhoneNumber = promptForPhoneNumber ?: default.promptForPhoneNumber,
            showAndEditPhoneNumber = showAndEditPhoneNumber ?: default.showAndEditPhoneNumber,
            showPointsTotal = showPointsTotal ?: default.showPointsTotal,
        )
    }
}
