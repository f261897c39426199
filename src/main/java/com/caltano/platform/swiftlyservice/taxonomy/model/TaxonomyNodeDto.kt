/*
 * Holds one serializable taxonomy node: its kind, display name, image data and an optional action
 * with a link-out URL; fields that have defaults may be left out when building or decoding it.
 */
package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class TaxonomyNodeDto(
  val type: TaxonomyNodeTypeDto,
  @Deprecated(message = "This property is deprecated.")
  val renderingTemplate: String,
  val displayName: String,
  @Deprecated(message = "This property is deprecated.")
  val images: List<ImageRefDto>,
  val imageUrl: String? = null,
  val action: CategoryAction? = CategoryAction.NAV,
  val linkOutUrl: String? = null,
)
{
    /**
     * Exposes serializers for the field types as static methods, so Java code can get them without
     * Kotlin's reified serializer call.
     */
    companion object {
        @JvmStatic fun typeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<TaxonomyNodeTypeDto>()
        @JvmStatic fun imagesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<ImageRefDto>>()
        @JvmStatic fun actionSerializer(): KSerializer<*> = kotlinx.serialization.serializer<CategoryAction>()
    }
}
