/*
 * Holds small function objects that serve as callbacks and a state reducer. The first rewrites a
 * captured settings state with an app link. The second forwards a checkbox change to its item. The
 * third seeds top-categories state from its arguments.
 */
package app.shoppinglist.compose

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesArguments
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

internal class ShoppingListActionLambda(
    private val captured: MutableState<TordaTecSettingsState>,
) : (String) -> Unit {
    override fun invoke(appShortName: String) {
        // Assigns a whole new copy so observers of captured see a changed value; every other field
        // is kept and only linkType becomes an AppLink for the given appShortName.
        captured.value = captured.value.copy(
            linkType = LinkType.AppLink(
                appShortName = appShortName
            )
        )
    }
}

/**
 * Hands the new checked value to the item's own callback.
 */
internal class ShoppingListItemCheckChangedLambda(
    private val item: OldSwiftlyShoppingListItemViewState,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        item.onCheckedChange(checked)
    }
}

/**
 * Returns a fresh state rather than mutating the input, so it can be passed wherever a
 * state-to-state reducer is expected.
 */
internal class TopCategoriesInitialStateReducer(
    private val arguments: TopCategoriesArguments,
) : (TopCategoriesModelState) -> TopCategoriesModelState {
    /**
     * categoryIds is passed positionally, so it fills the first constructor property of
     * TopCategoriesModelState.
     */
    override fun invoke(state: TopCategoriesModelState): TopCategoriesModelState =
        state.copy(arguments.categoryIds)
}
