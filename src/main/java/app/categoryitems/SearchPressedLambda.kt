/*
 * Turns a text input into a search-pressed intent, which it sends to the category item list view
 * model, and then returns Unit.
 */
package app.categoryitems

import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenIntent
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel

internal class SearchPressedLambda(
    private val viewModel: DefaultCategoryItemListScreenViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // This only checks that the input is a string; the text itself is not passed on with the
        // intent.
        p1 as String
        viewModel.onIntent(
            CategoryItemListScreenIntent.OnSearchPressed
        )
        return Unit
    }
}
