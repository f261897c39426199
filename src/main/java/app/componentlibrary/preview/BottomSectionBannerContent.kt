/*
 * Holds two Compose states shared by every option button. Each call overwrites both states with
 * this button's fixed option and index.
 */
package app.componentlibrary.preview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.util.PreviewType

/**
 * A segmented button's click: selects its option and its index.
 */
internal class BottomSectionBannerContent(
    private val selectedState: MutableState<PreviewType>,
    private val option: PreviewType,
    private val selectedIndex: MutableIntState,
    private val optionIndex: Int,
) : () -> Unit {
    /**
     * The index is written before the option. Both are snapshot states, so anything reading either
     * one recomposes with the new selection.
     */
    override fun invoke() {
        selectedIndex.intValue = optionIndex
        selectedState.value = option
    }
}
