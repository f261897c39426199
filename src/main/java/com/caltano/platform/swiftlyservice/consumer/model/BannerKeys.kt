/*
 * Serializable set of one banner's identifiers; every field is required except appcardId, which
 * defaults to null.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerKeys(
    val id: String,
    val name: String,
    val abbreviation: String,
    val firebaseId: String,
    val auth0Id: String,
    val appcardId: String? = null,
)
