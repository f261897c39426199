/*
 * Adds one offer to the offers shopping list, tagged with the current flyer and page. When the add
 * succeeds, it shows a success toast built from two localized strings.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal class AddOfferToListAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
  private val offerAttributes: OfferAttributes,
) {
  suspend operator fun invoke() {
    val shoppingListId = ShoppingListId.OFFERS
    val flyerId = viewModel.modelState.flyerId
    val pageNumber = viewModel.modelState.pageNumber

    // The flyer id becomes the label and the page number becomes the note as text, so page 3 is
    // stored as "3". Both values are read from modelState when invoke runs.
    viewModel.shoppingListInteractor.add(
      id = shoppingListId,
      attributes = offerAttributes,
      label = flyerId,
      note = pageNumber.toString(),
    ).doOnSuccess {
      val title = viewModel.viewModelDependencies.stringProvider.string(Strings.added_to_list)
      val description = viewModel.viewModelDependencies.stringProvider.string(Strings.shopping_list_offer_added_message)
      viewModel.showToastAlert(
        toastAlertViewState = ToastAlertViewState.Success(
          titleSemanticText = SemanticText.Raw(title),
          subtitleSemanticText = SemanticText.Raw(description),
        ),
      )
    }
  }
}
