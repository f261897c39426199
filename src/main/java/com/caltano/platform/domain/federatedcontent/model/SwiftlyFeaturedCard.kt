/*
 * Holds one featured card: its text, an image and its alignment, an external link, and icon and
 * authentication flags.
 */
package com.caltano.platform.domain.federatedcontent.model

public data class SwiftlyFeaturedCard(
    val id: String,
    val title: String,
    val description: String,
    val image: String,
    val imageAlignment: ImageAlignment,
    val extLink: String,
    val iconIsVisible: Boolean,
    val authIsRequired: Boolean
)
