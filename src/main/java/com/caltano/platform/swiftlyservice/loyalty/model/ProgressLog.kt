/*
 * Serializable pair of string logs; both flags default to null, so input may omit them.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProgressLog(
    val progressLog: List<String>,
    val log: List<String>,
    val empty: Boolean? = null,
    val notEmpty: Boolean? = null,
)
