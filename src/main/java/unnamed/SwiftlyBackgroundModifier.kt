/*
 * Turns an optional background view state into a Compose modifier chain. The corner option picks
 * which corners of a rounded shape get the radius. That one shape is then shared by a border and a
 * background fill, so both follow the same outline. A null state returns the receiver unchanged.
 * The preview composable renders every fake background state through this modifier.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState

@Composable
internal fun SwiftlyBackgroundPreview() = FakeViewStatePreview(SwiftlyFakeBackgroundViewState())

@Composable
internal fun Modifier.swiftlyBackground(state: SwiftlyBackgroundViewState?): Modifier = state?.let {
    // Radius and border width arrive as doubles and are narrowed to float dp. For example, 8.0
    // becomes 8.dp.
    val cornerRadius = it.cornerRadius.double.toFloat().dp
    // Corner options in declaration order; shape arguments are topStart, topEnd, bottomEnd, bottomStart
    val shape = when (it.corners.ordinal) {
        // Option 0 uses zero-pixel corners, which gives a plain rectangle.
        0 -> RoundedCornerShape(CornerSize(0), CornerSize(0), CornerSize(0), CornerSize(0))
        1 -> RoundedCornerShape(cornerRadius, 0.dp, 0.dp, 0.dp)
        2 -> RoundedCornerShape(0.dp, cornerRadius, 0.dp, 0.dp)
        3 -> RoundedCornerShape(0.dp, 0.dp, 0.dp, cornerRadius)
        4 -> RoundedCornerShape(0.dp, 0.dp, cornerRadius, 0.dp)
        5 -> RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, 0.dp)
        // For example, option 6 rounds topEnd and bottomEnd, which is the right-hand side in a
        // left-to-right layout.
        6 -> RoundedCornerShape(0.dp, cornerRadius, cornerRadius, 0.dp)
        7 -> RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius)
        8 -> RoundedCornerShape(cornerRadius, 0.dp, 0.dp, cornerRadius)
        9 -> RoundedCornerShape(cornerRadius, 0.dp, cornerRadius, 0.dp)
        10 -> RoundedCornerShape(0.dp, cornerRadius, 0.dp, cornerRadius)
        11 -> RoundedCornerShape(0.dp, cornerRadius, cornerRadius, cornerRadius)
        12 -> RoundedCornerShape(cornerRadius, 0.dp, cornerRadius, cornerRadius)
        13 -> RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, 0.dp)
        14 -> RoundedCornerShape(cornerRadius, cornerRadius, 0.dp, cornerRadius)
        15 -> RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        else -> throw NoWhenBranchMatchedException()
    }

    val borderWidth: Dp = it.borderWidth.double.toFloat().dp
    // Border comes first in the chain, so it wraps the background and is drawn over the fill. then
    // keeps this modifier's existing elements ahead of the new ones.
    then(
        Modifier.border(
            width = borderWidth,
            color = it.borderColor.toThemeColor(),
            shape = shape
        ).background(
            color = it.backgroundColor.toThemeColor(),
            shape = shape
        )
    )
} ?: this
