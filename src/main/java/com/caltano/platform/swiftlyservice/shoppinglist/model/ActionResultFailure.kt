/*
 * Serializable record holding a failure code and its failure message.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionResultFailure(
    val failureCode: String,
    val failureMessage: String,
)
