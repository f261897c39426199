/*
 * Holds a product horizontal-list state and draws it when invoked with no arguments, acting as a
 * composable function object.
 */
package com.caltano.platform.compose.brandlandingpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.util.testTag.TestTag

internal class BriveTecPageProductListContent(
    private val products: SwiftlyHorizontalListViewState.Products,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is fixed when the object is built, so showing new data needs a new instance;
        // every call uses the product-list test tag.
        SwiftlyHorizontalList(
            state = products,
            modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListProductList),
        )
    }
}
