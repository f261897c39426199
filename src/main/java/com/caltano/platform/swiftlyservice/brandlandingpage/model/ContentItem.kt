/*
 * Carries one content item's identifiers, type name, targeting rules and body as an immutable
 * serializable value.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Bid and revision default to null, so decoded input may omit them.
 */
@Serializable
public data class ContentItem(
    val id: String,
    val contentContainerId: String,
    val name: String,
    val contentTypeName: String,
    val targetingRules: List<LandingPageTargetingRule>,
    val contentBody: LandingPageContentBody,
    val bid: Int? = null,
    val revision: Int? = null,
)
