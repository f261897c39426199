/*
 * Serializable name/value string pair; decoding needs both keys since neither has a default.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class RecipeSLPItemWithAdDTONutritionInfoInner(

  public val name: String,

  public val value: String,
)
