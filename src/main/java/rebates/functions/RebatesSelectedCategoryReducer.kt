/*
 * Reducer that copies the rebates list state, keeping everything except categoryId.
 */
package rebates.functions

import com.caltano.platform.ui.loyalty.rebates.RebatesListIntent
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class RebatesSelectedCategoryReducer(val intent: RebatesListIntent) : (RebatesListModelState) -> RebatesListModelState {
    override fun invoke(state: RebatesListModelState): RebatesListModelState {
        var event = this
        // Only OnSelectedCategoryChanged intents are accepted. Any other intent throws
        // ClassCastException.
        return state.copy(categoryId = (event.intent as RebatesListIntent.OnSelectedCategoryChanged).categoryId)
    }
}
