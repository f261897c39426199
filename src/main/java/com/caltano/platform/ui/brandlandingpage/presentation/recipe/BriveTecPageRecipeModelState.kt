/*
 * Keeps the recipe page's model state in an immutable data class, so every change yields a new
 * instance, and meets the StateCommon contract through commonState and copyCommon.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.recipe

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.objects.ListOfPairs

/**
 * This holds the same nullable recipe fields as BriveTecPageRecipeArguments, plus the shared
 * commonState required by StateCommon.
 */
data class BriveTecPageRecipeModelState(
  override val commonState: CommonState,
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
): StateCommon {
  /**
   * The generated copy swaps in the new CommonState and carries every recipe field over unchanged,
   * leaving the receiver as it was.
   */
  override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
