/*
 * Supplies a store ID reducer and a string handler that ignores its text and sets a Boolean state
 * to true.
 */
package products.topcategories

import androidx.compose.runtime.MutableState
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState

/**
 * A null store detail sets storeId to null and overwrites any earlier value.
 */
private fun TopCategoriesArgsUpdater(value: StoreDetailV2?): (TopCategoriesModelState) -> TopCategoriesModelState =
  {
    it.copy(storeId = value?.storeId)
  }

private fun TopCategoriesFlagSetter(state: MutableState<Boolean>): (String) -> Unit = {
  state.value = true
}
