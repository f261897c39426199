/*
 * Builds the view state for a recipe screen from a recipe model state. The screen has image,
 * title, info, ingredients, directions, description, additional info, nutrition and food allergy
 * sections. On attach, the arguments fill the model state through BriveTecRecipeStateLambda, and
 * mapViewState then rebuilds every section from that state. A single isLoading flag, taken from
 * the common data load state, decides whether each section shows skeletons or content. The intent
 * type is Nothing, so handleIntent has no branches and the model takes no user intents.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.recipe

import brivetec.BriveTecRecipeStateLambda
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.ext.asInfoViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base class gets its starting state from BriveTecPageRecipeModelStateFactory, and onAttached
 * then replaces that state from the arguments; both intent and the last type parameter are
 * Nothing.
 */
internal class DefaultBriveTecPageRecipeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<BriveTecPageRecipeModelState, BriveTecPageRecipeArguments, Nothing, BriveTecPageRecipeViewState, Nothing>(
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = BriveTecPageRecipeModelStateFactory(),
), BriveTecPageRecipeViewModel {

    /**
     * The base attach runs first, then the model state is replaced from the arguments via
     * BriveTecRecipeStateLambda.
     */
    override fun onAttached(args: BriveTecPageRecipeArguments) {
        super.onAttached(args)
        updateState { BriveTecRecipeStateLambda( args )(this) }
    }

    override fun mapViewState(currentState: BriveTecPageRecipeModelState): BriveTecPageRecipeViewState {
        val dataLoadState = currentState.commonState.dataLoadState
        // Only Initialized and Loading count as loading; any other load state renders real
        // content, so a screen that has not yet started a load still shows skeletons.
        val isLoading = dataLoadState is LoadState.Initialized || dataLoadState is LoadState.Loading

        // With no imageUrl there is no image section at all; while loading, the image keeps its
        // remote source and only adds the skeleton flag.
        val imageState = currentState.imageUrl?.let { imageUrl ->
            SwiftlyFullWidthImageViewState(
                imageSource = SwiftlyImageSource.Remote(imageUrl, SwiftlyImageSource.ImageType.Generic),
                skeleton = isLoading,
            )
        }

        // A null title removes the title entirely; while loading, a generic text skeleton replaces
        // the title text instead of flagging the real text the way the image does.
        val titleState = currentState.title?.let { title ->
            if (isLoading) {
                SwiftlyTextViewState.skeleton()
            } else {
                SwiftlyTextViewState(
                    semanticText = SemanticText.Raw(title),
                    typography = SemanticTypography.TitleLargeHeavy,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }
        }

        // The info section is derived by an extension on the model state and is passed the shared
        // string provider for its text.
        val infoViewState = currentState.asInfoViewState(
            stringProvider = viewModelDependencies.stringProvider,
        )

        // This headline is built even when ingredients are null or empty, so the view decides
        // whether to show it.
        val ingredientsHeadlineState = SwiftlyHeadlineViewState.Simple(
            title = SemanticText.Res(Strings.brand_landing_page_recipe_ingredients_title)
        )

        // A null or empty ingredient list yields null; each row's id is its position in the list,
        // so reordering ingredients changes their ids.
        val ingredientsListState = currentState.ingredients?.takeIf { it.isNotEmpty() }?.mapIndexed { index, ingredient ->
            SwiftlyTextViewState(
                id = index.toString(),
                semanticText = SemanticText.Raw(
                    buildString {
                        // A non-blank entry such as "2 eggs" gets IngredientsListDelimiter put in
                        // front of it; a blank entry is kept as it is, without the delimiter, and
                        // still takes a row.
                        if (ingredient.isNotBlank()) {
                            append(IngredientsListDelimiter)
                            append(ingredient)
                        } else {
                            append(ingredient)
                        }
                    }
                ),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isLoading
            )
        }

        // Unlike ingredients, a null or empty directions list removes the whole section, its
        // headline included.
        val directionsVerticalListState = currentState.directions?.takeIf { it.isNotEmpty() }?.let { directions ->
            val directionsHeadlineState = SwiftlyHeadlineViewState.Simple(
                title = SemanticText.Res(Strings.brand_landing_page_recipe_directions)
            )

            // Blank steps are dropped before numbering, so ["Mix", " ", "Bake"] gives step 1 "Mix"
            // and step 2 "Bake". If every step is blank, the section still exists but has no
            // instructions.
            val instructionsState = directions
                .filter { it.trim().isNotEmpty() }
                .mapIndexed { index, instruction ->
                    SwiftlyInstructionViewState(
                        id = index.toString(),
                        decoratorText = (index + 1).toString(),
                        trailingText = instruction,
                        isSkeleton = isLoading,
                    )
                }

            SwiftlyVerticalListViewState.Instructions(
                headlineViewState = directionsHeadlineState,
                instructionViewStates = instructionsState,
            )
        }

        // Like the other headlines, this one is always built whether or not a description exists.
        val descriptionHeadlineState = SwiftlyHeadlineViewState.Simple(
            title = SemanticText.Res(Strings.brand_landing_page_recipe_description_title)
        )

        // Only a null or empty description is dropped; a whitespace-only description passes
        // isNotEmpty and is shown as text.
        val descriptionState = currentState.description?.takeIf { it.isNotEmpty() }?.let {
            SwiftlyTextViewState(
                semanticText = SemanticText.Raw(it),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isLoading
            )
        }

        val additionalTextHeadlineState = SwiftlyHeadlineViewState.Simple(
            title = SemanticText.Res(Strings.brand_landing_page_recipe_additional_info_title)
        )

        // Additional text follows the same rule as the description: null or "" gives null,
        // anything else becomes a body text view with the loading skeleton flag.
        val additionalTextState = currentState.additionalText?.takeIf { it.isNotEmpty() }?.let {
            SwiftlyTextViewState(
                semanticText = SemanticText.Raw(it),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isLoading
            )
        }

        val nutritionInfoHeadlineState = SwiftlyHeadlineViewState.Simple(
            title = SemanticText.Res(Strings.brand_landing_page_recipe_nutrition_info_title)
        )
        // A null nutrition value or an empty list gives null. Each pair becomes one row, with
        // first as the accent-colored label and second as the subtitle, and tapping a row does
        // nothing.
        val nutritionInfoListState: SwiftlySectionViewState? = currentState.nutritionInfo?.takeIf { it.list.isNotEmpty() }?.let { nutritionInfo ->
            SwiftlySectionViewState(
                rows = nutritionInfo.list.mapIndexed { index, pair ->
                    if (isLoading) {
                        // While loading, each pair is replaced by a skeleton row, so the skeleton
                        // count matches the number of entries.
                        SwiftlyRowViewState.Skeleton()
                    } else {
                        SwiftlyRowViewState.MultiLineSmallLabel(
                            id = index.toString(),
                            labelText = pair.first,
                            labelColor = SemanticColor.AccentsPrimary,
                            subtitleText = pair.second,
                            rowArrowIcon = null,
                            showDivider = false,
                            tapAction = {},
                        )
                    }
                }
            )
        }

        // Only null allergies remove this section; an empty list still yields an overflow list
        // with no decorators and a null headline.
        val allergiesListState = currentState.foodAllergies?.let { foodAllergies ->
            SwiftlyOverflowListViewState(
                style = SwiftlyOverflowListStyle.Decorators(
                    decoratorViewStates = foodAllergies.mapIndexed { index, text ->
                        SwiftlyDecoratorViewState(
                            id = index.toString(),
                            style = SwiftlyDecoratorStyle.Secondary(
                                semanticLeadingText = SemanticText.Raw(text)
                            )
                        )
                    }
                ),
                headlineViewState = if (foodAllergies.isNotEmpty()) {
                    // The headline exists only for a non-empty list and becomes a skeleton while
                    // loading.
                    if (isLoading) {
                        SwiftlyHeadlineViewState.Skeleton()
                    } else {
                        SwiftlyHeadlineViewState.Simple(
                            title = SemanticText.Res(Strings.brand_landing_page_recipe_food_allergies_title)
                        )
                    }
                } else {
                    null
                },
                isExpanded = !isLoading || foodAllergies.isNotEmpty(),
            )
        }

        // The common view state is mapped from the same model state with the shared string
        // provider. Every section computed above goes in as is, with null where its source was
        // missing.
        return BriveTecPageRecipeViewState(
            commonViewState = mapCommonState(
                currentState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            image = imageState,
            title = titleState,
            info = infoViewState,
            ingredientsHeadline = ingredientsHeadlineState,
            ingredients = ingredientsListState,
            directions = directionsVerticalListState,
            descriptionHeadline = descriptionHeadlineState,
            description = descriptionState,
            additionalTextHeadline = additionalTextHeadlineState,
            additionalText = additionalTextState,
            nutritionInfoHeadline = nutritionInfoHeadlineState,
            nutritionInfo = nutritionInfoListState,
            foodAllergies = allergiesListState,
        )
    }

    /**
     * The empty when compiles because Nothing has no values, so this method can never receive an
     * intent to handle.
     */
    override suspend fun handleIntent(state: BriveTecPageRecipeModelState, intent: Nothing) {
        when (intent) {
        }
    }

    companion object {
        /**
         * The delimiter includes a trailing space so the ingredient text does not touch it.
         */
        private const val IngredientsListDelimiter = "\u2022 "
    }
}
