/*
 * Serializable body carrying aid, type, version and a list of content entries, plus optional
 * dimensions.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Height and width default to null, so kotlinx.serialization still decodes input that omits them.
 */
@Serializable
public data class LandingPageContentBody(
    val aid: String,
    val content: List<LandingPageContent>,
    val type: String,
    val version: String,
    val height: Double? = null,
    val width: Double? = null,
)
