package com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState

/**
 * The item content of the category picker's indexed tabs: the tab at the index, selected when it
 * is the picker's selected tab; a click hands its id to onCategorySelected.
 */
class SwiftlyCategoryPickerItemsIndexed3(
    val categories: List<SwiftlyCategoryTabViewState>,
    val pickerState: SwiftlyCategoryPickerViewState.Content,
    val onCategorySelected: Function1<*, *>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val tab = categories[index]
        JavaComposeBridge.restart(changed, composer) {
            Tab(
                selected = tab.id == pickerState.selectedTabId,
                text = tab.text,
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (onCategorySelected as (String) -> Unit)(tab.id)
                },
            )
        }
    }
}
