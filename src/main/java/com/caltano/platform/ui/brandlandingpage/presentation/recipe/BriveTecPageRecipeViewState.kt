/*
 * Describes what the recipe screen renders, one component view state per section, as an immutable
 * data class that implements ScreenViewState typed on itself. Each of the four section headlines
 * is required, while the content sections are nullable, so a section's body can be absent even
 * though its headline value is always supplied.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.recipe

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * commonScreenViewState defaults to a new CommonScreenViewState, so callers must pass only
 * commonViewState and the section fields; ingredients is a plain list of text states rather than a
 * list component.
 */
data class BriveTecPageRecipeViewState(
  override val commonViewState: CommonViewState,
  override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
  val title: SwiftlyTextViewState?,
  val image: SwiftlyFullWidthImageViewState?,
  val info: SwiftlyOverflowListViewState?,
  val ingredientsHeadline: SwiftlyHeadlineViewState.Simple,
  val ingredients: List<SwiftlyTextViewState>?,
  val directions: SwiftlyVerticalListViewState.Instructions?,
  val descriptionHeadline: SwiftlyHeadlineViewState.Simple,
  val description: SwiftlyTextViewState?,
  val additionalTextHeadline: SwiftlyHeadlineViewState.Simple,
  val additionalText: SwiftlyTextViewState?,
  val nutritionInfoHeadline: SwiftlyHeadlineViewState.Simple,
  val nutritionInfo: SwiftlySectionViewState?,
  val foodAllergies: SwiftlyOverflowListViewState?,
) : ScreenViewState<BriveTecPageRecipeViewState>
