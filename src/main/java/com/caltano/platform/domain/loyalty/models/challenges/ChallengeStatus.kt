/*
 * Serializable enum of the six states a loyalty challenge can have, including an Unknown constant.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import kotlinx.serialization.Serializable

@Serializable
enum class ChallengeStatus {
    Completed,
    Available,
    Activated,
    Expired,
    Disabled,
    Unknown
}
