/*
 * Builds the "claim_submission_attempt" event; its data map always holds exactly two entries,
 * claimSource and submissionStatus, both required non-null strings.
 */
package com.caltano.platform.framework.log

public data class ClaimSubmissionAttempt(
    val claimSource: String,
    val submissionStatus: String,
) : AnalyticsEvent(
    "claim_submission_attempt",
    mapOf(
        "claimSource" to claimSource,
        "submissionStatus" to submissionStatus,
    ).let {
        val mutableMap = it.toMutableMap()
        mutableMap["claimSource"] = claimSource
        mutableMap["submissionStatus"] = submissionStatus
        mutableMap
    }
)
