package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Display class for describing the user's current progress on a challenge.
 */

@Serializable
public data class DisplayChallengeProgress(

    public val progressDisplay: String,

    public val delimiter: String,

    public val totalDisplay: String,

    public val progress: Int? = null,

    public val total: Int? = null
)
