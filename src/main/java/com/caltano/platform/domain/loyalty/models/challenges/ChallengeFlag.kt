package com.caltano.platform.domain.loyalty.models.challenges

/**
 * The badge a challenge carries; Unknown when the service names none.
 */
enum class ChallengeFlag {
    Featured,
    Unknown,
}
