/*
 * Serializable wrapper holding the list of item views that make up a landing page.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class LandingPageView(
    val items: List<LandingPageItemView>,
)
