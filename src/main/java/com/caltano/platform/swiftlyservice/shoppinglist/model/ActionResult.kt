/*
 * Serializable action outcome tied to a correlation id; both failure fields are optional and
 * default to null, and failureMessage is deprecated.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionResult(
    val correlationId: String,
    val result: ResultType,
    @Deprecated("Deprecated property")
    val failureMessage: String? = null,
    val failure: ActionResultFailure? = null
)
