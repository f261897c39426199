/*
 * Value key of a required id plus nullable issuedId and index.
 */
package com.caltano.platform.domain.loyalty.models.rewards

data class RewardCompositeKey(
    val id: String,
    val issuedId: String?,
    val index: Int?
)
