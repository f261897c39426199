package com.caltano.platform.ui.brandlandingpage.presentation.recipe

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.objects.ListOfPairs

/**
 * Every field is nullable, so a recipe can be passed with any part missing. The fields match
 * BriveTecPageRecipeModelState one for one, minus commonState.
 */
data class BriveTecPageRecipeArguments(
  val title: String?,
  val imageUrl: String?,
  val prepTime: String?,
  val cookTime: String?,
  val totalTime: String?,
  val yields: String?,
  val servings: String?,
  val calories: String?,
  val ingredients: List<String>?,
  val directions: List<String>?,
  val description: String?,
  val additionalText: String?,
  val nutritionInfo: ListOfPairs<String, String>?,
  val foodAllergies: List<String>?,
  val type: String?,
) : Arguments
