/*
 * Adds one lazy list item to a product subpage, built from the view state and the visibility
 * space. The state is read when the list content runs, so the item gets the value current at that
 * moment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.compose.list.ProductSubpageListItem
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewState

internal class BriveTecProductSubpageContent(val productSubPageViewModel: MutableState<VisibilitySpace>) : (LazyListScope, BriveTecProductSubpageViewState) -> Unit {
    override fun invoke(p1: LazyListScope, viewState: BriveTecProductSubpageViewState) {
        val visibilitySpace = productSubPageViewModel.value
        val listItem = ProductSubpageListItem(viewState, visibilitySpace)
        p1.item { with(listItem) { invoke() } }
    }
}
