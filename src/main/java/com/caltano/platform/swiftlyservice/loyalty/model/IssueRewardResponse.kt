/*
 * Serializable outcome of issuing a reward; issuedRewardId and error both default to null when
 * omitted.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueRewardResponse(
    val tenant: String,
    val rewardId: String,
    val log: ProgressLog,
    val issuedRewardId: String? = null,
    val error: IssueRewardError? = null
)
