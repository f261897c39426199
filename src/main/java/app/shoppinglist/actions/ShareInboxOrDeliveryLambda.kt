package app.shoppinglist.actions

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryIntent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel

/**
 * The type of arg depends on kind: a shopping list view model for 0, a Context for 1, and a
 * store-selection intent otherwise. Kind 1, Airship's inbox update job, stands in InboxUpdateJobPiece,
 * out of the build.
 */
public class ShareInboxOrDeliveryLambda(@JvmField public val arg: Any, @JvmField public val kind: Int) : (Any?) -> Any? {
  public override fun invoke(input: Any?): Any? = when (kind) {
    // Formats the share-completed message with the item title as its argument.
    0 -> run {
        ((arg as DefaultShoppingListViewModel).viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(Strings.shopping_list_share_completed_item,
                (input as ShoppingListItem).title)
      }


    else -> run {
        (input as PrireTixDeliveryViewModelState).copy(isStoreSelectionProcessing =
            (arg as PrireTixDeliveryIntent.OnStoreSelectionProcessingChanged).isProcessing)
      }
}
}
