/*
 * Holds a product vertical-list state and draws it when invoked with no arguments, acting as a
 * composable function object.
 */
package com.caltano.platform.compose.brandlandingpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.testTag.TestTag

internal class BriveTecPageProductGridContent(
    private val products: SwiftlyVerticalListViewState.Products,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is fixed when the object is built, so showing new data needs a new instance;
        // every call uses the product-grid test tag.
        SwiftlyVerticalList(
            state = products,
            modifier = Modifier.testTag(TestTag.SwiftlyVerticalListProductGrid),
        )
    }
}
