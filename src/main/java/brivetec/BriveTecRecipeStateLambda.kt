/*
 * Turns recipe page arguments into a reducer that copies fifteen fields from the arguments into
 * the state. Fields not named here keep their current values. For example, a state holding old
 * loading or error fields keeps them, while title and the rest take the argument values.
 */
package brivetec

import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeArguments
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeModelState

/**
 * A field added to both types but not to this copy keeps its previous state value instead of the
 * argument's.
 */
internal val BriveTecRecipeStateLambda = { arguments: BriveTecPageRecipeArguments ->
    { currentState: BriveTecPageRecipeModelState ->
        currentState.copy(
            title = arguments.title,
            imageUrl = arguments.imageUrl,
            prepTime = arguments.prepTime,
            cookTime = arguments.cookTime,
            totalTime = arguments.totalTime,
            yields = arguments.yields,
            servings = arguments.servings,
            calories = arguments.calories,
            ingredients = arguments.ingredients,
            directions = arguments.directions,
            description = arguments.description,
            additionalText = arguments.additionalText,
            nutritionInfo = arguments.nutritionInfo,
            foodAllergies = arguments.foodAllergies,
            type = arguments.type
        )
    }
}
