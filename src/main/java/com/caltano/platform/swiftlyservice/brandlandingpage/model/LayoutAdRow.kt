/*
 * Serializable model of one ad layout row: its columns and an optional height.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutAdRow(
    val columns: List<LayoutAdCol>,
    val height: Int? = null
)
