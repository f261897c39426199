/*
 * Renders a recipe view state as a full-width vertical column, showing each section only when its
 * state field is non-null. Image, title, info list, description, food allergies, ingredients,
 * directions, additional text and nutrition appear in that fixed order, with SwiftlySpacing.e
 * between items. The description, ingredients, additional text and nutrition sections go through
 * RecipeSection, which stacks a headline above content built from an app.brivetec content class.
 * Most elements carry a TestTag for tests to find them, but the directions list has none.
 */
package com.caltano.platform.compose.brandlandingpage.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brivetec.RecipeAdditionalTextContent
import app.brivetec.RecipeDescriptionContent
import app.brivetec.RecipeIngredientsContent
import app.brivetec.RecipeNutritionContent
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.organism.swiftlyoverflowlist.SwiftlyOverflowList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun BriveTecPageRecipe(
    modifier: Modifier,
    state: BriveTecPageRecipeViewState,
) {
    // The caller's modifier is applied only to this outer column. Children start from a fresh
    // Modifier, so they do not inherit its padding or tags.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
    ) {
        state.image?.let { image ->
            SwiftlyFullWidthImage(
                state = image,
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeImage),
            )
        }

        // The title adds SwiftlySpacing.e padding on every side, on top of the column's spacing
        // between items, so it sits further from its neighbours than the other sections do.
        state.title?.let { title ->
            SwiftlyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SwiftlySpacing.e)
                    .testTag(TestTag.BriveTecPageRecipeTitle),
                viewState = title,
            )
        }

        state.info?.let { list ->
            SwiftlyOverflowList(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeInfoOverflowList),
                viewState = list,
            )
        }

        // The headline from state.descriptionHeadline shows only when state.description is non-null. state.descriptionHeadline never renders on
        // its own.
        state.description?.let { description ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeDescriptionHeadline),
                state = state.descriptionHeadline,
            ) {
                // The description text is wrapped in RecipeDescriptionContent, and its Content()
                // call emits the body below the headline.
                RecipeDescriptionContent(text = description).Content()
            }
        }

        state.foodAllergies?.let { viewState ->
            SwiftlyOverflowList(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeFoodAllergiesOverflowList),
                viewState = viewState,
            )
        }

        // The headline from state.ingredientsHeadline is gated on state.ingredients in the same way.
        state.ingredients?.let { ingredients ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeIngredientsHeadline),
                state = state.ingredientsHeadline,
            ) {
                RecipeIngredientsContent(ingredients = ingredients).Content()
            }
        }

        // Directions are shown with no headline and no test tag, unlike the other list and text
        // sections.
        state.directions?.let { instructions ->
            SwiftlyVerticalList(state = instructions)
        }

        // The headline from state.additionalTextHeadline is gated on state.additionalText.
        state.additionalText?.let { additionalText ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeAdditionalTextHeadline),
                state = state.additionalTextHeadline,
            ) {
                RecipeAdditionalTextContent(text = additionalText).Content()
            }
        }

        // The headline from state.nutritionInfoHeadline is gated on state.nutritionInfo.
        state.nutritionInfo?.let { nutritionInfo ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeNutritionInfoHeadline),
                state = state.nutritionInfoHeadline,
            ) {
                RecipeNutritionContent(nutritionSection = nutritionInfo).Content()
            }
        }
    }
}

/**
 * Pairs a headline with a body. The modifier goes only to SwiftlyHeadline and not to the wrapping
 * Column or the content, so each caller's test tag marks the headline alone.
 */
@Composable
private fun RecipeSection(
    state: SwiftlyHeadlineViewState,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // This inner Column has no spacing, so the headline and body sit flush. The outer column's
    // spacedBy separates whole sections, not a headline from its body.
    Column {
        SwiftlyHeadline(
            modifier = modifier,
            state = state,
        )

        // The content lambda is invoked after the headline, so the body always renders below it
        // within this column.
        content()
    }
}
