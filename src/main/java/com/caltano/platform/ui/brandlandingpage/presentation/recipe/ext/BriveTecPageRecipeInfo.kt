package com.caltano.platform.ui.brandlandingpage.presentation.recipe.ext

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeModelState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState

/**
 * The recipe's times, yield, servings and calories as one decorator each, in that order; blank
 * values are left out, and a recipe with none of them has no info row.
 */
internal fun BriveTecPageRecipeModelState.asInfoViewState(
    @Suppress("UNUSED_PARAMETER") stringProvider: SwiftlyStringProvider,
): SwiftlyOverflowListViewState? =
    listOfNotNull(prepTime, cookTime, totalTime, yields, servings, calories)
        .filter { it.isNotBlank() }
        .takeIf { it.isNotEmpty() }
        ?.let { values ->
            SwiftlyOverflowListViewState(
                style = SwiftlyOverflowListStyle.Decorators(
                    decoratorViewStates = values.map { value ->
                        SwiftlyDecoratorViewState(
                            style = SwiftlyDecoratorStyle.Secondary(semanticLeadingText = SemanticText.Raw(value)),
                        )
                    },
                ),
                headlineViewState = null,
                isExpanded = true,
            )
        }
