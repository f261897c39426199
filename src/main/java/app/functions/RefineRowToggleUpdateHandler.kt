package app.functions

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.SearchIntent

/** A refine row's toggle: the search view model gets the row's flag and the new check. */
internal class RefineRowToggleUpdateHandler(
    @JvmField val `$id`: Int,
    private val viewModel: DefaultSearchViewModel,
    private val flag: Flag,
) : (Boolean) -> Unit {
    override fun invoke(toggled: Boolean) {
        viewModel.onIntent(SearchIntent.OnToggleRowClicked(flag, toggled))
    }
}
