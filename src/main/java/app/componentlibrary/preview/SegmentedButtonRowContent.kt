/*
 * Draws one segmented button per PreviewType entry inside a single-choice row. A button shows as
 * selected when its position equals selectedIndex. Its click goes to an action built from both
 * shared states plus the option and its index. The selected flag reads only selectedIndex, not
 * selectedState.
 */
package app.componentlibrary.preview

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.util.PreviewType

internal class SegmentedButtonRowContent(
    private val selectedIndex: MutableIntState,
    private val selectedState: MutableState<PreviewType>,
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(
        p1: SingleChoiceSegmentedButtonRowScope,
    ) = with(p1) {
        val itemCount = PreviewType.entries.count()
        for ((optionIndex, option) in PreviewType.entries.withIndex()) {
            // itemShape uses the position and total count to round only the row's outer corners;
            // with three entries, index 0 gets the start corners and index 2 the end corners.
            val shape = SegmentedButtonDefaults.itemShape(index = optionIndex, count = itemCount)
            SegmentedButton(
                selected = optionIndex == selectedIndex.intValue,
                shape = shape,
                onClick = remember(option, optionIndex) {
                    // Remembered per option and index, so each button keeps the same click object
                    // across recompositions.
                    BottomSectionBannerContent(selectedState, option, selectedIndex, optionIndex)
                },
                label = PreviewTypeNameTextLambda(option) as @Composable () -> Unit,
            )
        }
    }
}
