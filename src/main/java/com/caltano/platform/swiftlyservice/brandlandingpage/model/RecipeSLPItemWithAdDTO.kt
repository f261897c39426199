package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Every property is nullable and defaults to null, so decoding JSON that omits any key still
 * succeeds and leaves that property null; all fields, including times, servings and calories, are
 * held as strings.
 */
@Serializable

data class RecipeSLPItemWithAdDTO (

    val imageUrl: kotlin.String? = null,

    val preparationTime: kotlin.String? = null,

    val cookTime: kotlin.String? = null,

    val totalTime: kotlin.String? = null,

    val yields: kotlin.String? = null,

    val servings: kotlin.String? = null,

    val calories: kotlin.String? = null,

    val ingredients: kotlin.collections.List<kotlin.String>? = null,

    val directions: kotlin.collections.List<kotlin.String>? = null,

    val description: kotlin.String? = null,

    val additionalText: kotlin.String? = null,

    val nutritionInfo: kotlin.collections.List<RecipeSLPItemWithAdDTONutritionInfoInner>? = null,

    val foodAllergies: kotlin.collections.List<kotlin.String>? = null,

    val title: kotlin.String? = null,

    val type: kotlin.String? = null

) {



    companion object {
        /**
         * Resolves the serializer for the list element type used by nutritionInfo.
         */
        @JvmStatic fun nutritionInfoSerializer(): KSerializer<*> = kotlinx.serialization.serializer<kotlin.collections.List<RecipeSLPItemWithAdDTONutritionInfoInner>>()
        /**
         * Returns a serializer for List<String>, the same type as ingredients, directions and
         * foodAllergies.
         */
        @JvmStatic fun createRewardIdSerializerAlt(): KSerializer<*> = kotlinx.serialization.serializer<kotlin.collections.List<kotlin.String>>()
    }
}
