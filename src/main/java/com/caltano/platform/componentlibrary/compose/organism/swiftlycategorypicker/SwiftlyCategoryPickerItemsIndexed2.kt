package com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker

import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState

/**
 * The content type of the category picker's indexed tabs: none, so every tab shares one type.
 */
class SwiftlyCategoryPickerItemsIndexed2(
    val categories: List<SwiftlyCategoryTabViewState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
