/*
 * Serializable image reference whose uri defaults to null, so input may leave it out.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageFileDto(val uri: String? = null)
