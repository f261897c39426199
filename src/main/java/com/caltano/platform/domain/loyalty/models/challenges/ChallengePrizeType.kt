/*
 * Prize kinds are encoded by constant name, so renaming one changes the serialized data.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import kotlinx.serialization.Serializable

@Serializable
enum class ChallengePrizeType {
    POINTS,
    REWARD
}
