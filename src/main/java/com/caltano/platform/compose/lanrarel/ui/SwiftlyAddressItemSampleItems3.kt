package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.FakeSwiftlyAddressItemViewState

class SwiftlyAddressItemSampleItems3(val items: List<FakeSwiftlyAddressItemViewState>) : (Int) -> Any? {

    // Content type per index: the item is looked up, but no content type is given
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside items.
        items[index]
        return null
    }
}
