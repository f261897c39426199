package com.caltano.platform.compose.lanrarel.ui

import com.caltano.platform.ui.componentCore.SwiftlyButtonState

class SwiftlyButtonSampleItems15(val items: List<SwiftlyButtonState>) : (Int) -> Any? {

    // Content type per index: the item is looked up, but no content type is given
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes still throw here, even though null is returned.
        items[index]
        return null
    }
}
