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

/**
 * Blocks render top to bottom in this fixed order. Each appears only when its nullable field is
 * non-null. spacedBy adds space only between children that are present, so a missing block leaves
 * no extra gap.
 */
@Composable
internal fun BriveTecPageRecipe(
    modifier: Modifier,
    state: BriveTecPageRecipeViewState,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
    ) {
        state.d?.let { image ->
            SwiftlyFullWidthImage(
                viewState = image,
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeImage),
            )
        }

        // This padding is added on every side, on top of the column's spacedBy gap.
        state.c?.let { title ->
            SwiftlyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SwiftlySpacing.e)
                    .testTag(TestTag.BriveTecPageRecipeTitle),
                viewState = title,
            )
        }

        state.e?.let { list ->
            SwiftlyOverflowList(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeInfoOverflowList),
                viewState = list,
            )
        }

        // The headline from state.i shows only when state.j is non-null. state.i never renders on
        // its own.
        state.j?.let { description ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeDescriptionHeadline),
                state = state.i,
            ) {
                RecipeDescriptionContent(text = description).Content()
            }
        }

        state.o?.let { viewState ->
            SwiftlyOverflowList(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeFoodAllergiesOverflowList),
                viewState = viewState,
            )
        }

        // The headline from state.f is gated on state.g in the same way.
        state.g?.let { ingredients ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeIngredientsHeadline),
                state = state.f,
            ) {
                RecipeIngredientsContent(payload = ingredients).Content()
            }
        }

        // Unlike the other blocks, this one has no headline and no test tag.
        state.h?.let { instructions ->
            SwiftlyVerticalList(viewState = instructions)
        }

        // The headline from state.k is gated on state.l.
        state.l?.let { additionalText ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeAdditionalTextHeadline),
                state = state.k,
            ) {
                RecipeAdditionalTextContent(text = additionalText).Content()
            }
        }

        // The headline from state.m is gated on state.n.
        state.n?.let { nutritionInfo ->
            RecipeSection(
                modifier = Modifier
                    .testTag(TestTag.BriveTecPageRecipeNutritionInfoHeadline),
                state = state.m,
            ) {
                RecipeNutritionContent(section = nutritionInfo).Content()
            }
        }
    }
}

/**
 * The caller's modifier, and so its test tag, goes only on the headline. It does not reach the
 * content or the wrapping column.
 */
@Composable
private fun RecipeSection(
    state: SwiftlyHeadlineViewState,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // This inner column has no spacing, so the content sits directly under its headline. The outer
    // spacedBy gap separates whole sections instead.
    Column {
        SwiftlyHeadline(
            modifier = modifier,
            viewState = state,
        )

        content()
    }
}
