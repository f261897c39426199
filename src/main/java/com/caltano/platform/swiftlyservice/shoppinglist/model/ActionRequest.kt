package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so incoming JSON may omit them entirely.
 */
@Serializable
public data class ActionRequest(
   val correlationId: String,
   val action: ActionType,
   val key: String? = null,
   val item: ActionRequestItem? = null,
   val title: String? = null,
   val attributes: ActionRequestAttributes? = null,
   val itemOrder: List<String>? = null,
)
