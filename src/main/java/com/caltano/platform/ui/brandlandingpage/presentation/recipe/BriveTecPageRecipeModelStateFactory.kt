/*
 * Supplies the recipe page's starting model state: a fresh CommonState with every recipe field
 * null.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.recipe

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * Starts with no recipe; every field is filled from the arguments on attach.
 */
internal class BriveTecPageRecipeModelStateFactory : ModelStateFactory<BriveTecPageRecipeModelState> {
    /**
     * Each call builds a new state object. Because the times, yields, servings and calories all
     * start null, asInfoViewState filters every one of them out and returns no info row for this
     * state.
     */
    override fun initialModelState(): BriveTecPageRecipeModelState = BriveTecPageRecipeModelState(
        commonState = CommonState(),
        title = null,
        imageUrl = null,
        prepTime = null,
        cookTime = null,
        totalTime = null,
        yields = null,
        servings = null,
        calories = null,
        ingredients = null,
        directions = null,
        description = null,
        additionalText = null,
        nutritionInfo = null,
        foodAllergies = null,
        type = null,
    )
}
