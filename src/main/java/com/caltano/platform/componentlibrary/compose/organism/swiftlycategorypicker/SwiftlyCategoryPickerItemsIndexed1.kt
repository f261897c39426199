package com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker

import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState

/**
 * The item key of the category picker's indexed tabs: keyFactory's key for the index and its tab.
 */
class SwiftlyCategoryPickerItemsIndexed1(
    val keyFactory: (Any?, Any?) -> Any?,
    val categories: List<SwiftlyCategoryTabViewState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFactory(index, categories[index])!!
}
