package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

/**
 * Serializable store department; description defaults to null, so serialized input may omit it.
 */
@Serializable
public data class StoreDepartment(
    /**
     * Consumer facing name.
     */
    val displayName: String,
    /**
     * Hours of operation for this department.
     */
    val hours: OperationalHours,
    /**
     * Description of the services offered in a Department.
     */
    val description: String? = null,
)
