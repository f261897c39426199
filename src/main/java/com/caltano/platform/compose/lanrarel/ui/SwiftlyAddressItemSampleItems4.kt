/*
 * Draws one row of an address item list. For the given index it shows that entry's viewState with
 * SwiftlyAddressItem, then adds a SwiftlySpacing.h spacer below it.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.ui.componentCore.FakeSwiftlyAddressItemViewState

class SwiftlyAddressItemSampleItems4(val items: List<FakeSwiftlyAddressItemViewState>) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws for any index outside 0 until items.size, so the list's item count must equal
        // items.size; the scope argument is not read.
        val state = items[index]
        SwiftlyAddressItem(state.viewState)
        Spacer(Modifier.height(SwiftlySpacing.h))
    }
}
