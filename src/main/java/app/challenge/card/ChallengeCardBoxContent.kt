/*
 * Draws a challenge card within its box's constraints: it works out an optional width cap, clips
 * and outlines the card with one rounded shape, and makes it clickable only when a callback
 * exists. The inner layout is delegated to ChallengeCardLayoutContent, and clicks go through
 * ClickActionLambda, which hands clickLabel to the callback.
 */
package app.challenge.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.cardWidth
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState

class ChallengeCardBoxContent(
    val limitWidth: Boolean,
    val onClick: ((String) -> Unit)?,
    val clickLabel: String,
    val titleContent: @Composable ColumnScope.() -> Unit,
    val divider: SwiftlyDividerViewState?,
    val image: SwiftlyImageViewState,
    val bodyContent: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // One radius feeds both the clip and the border, so the two outlines match.
        val shape: Dp = SwiftlyRadius.radiusStandard.dp
        // With limitWidth the card takes the smaller of cardWidth and the box's width, e.g. a
        // 320.dp cardWidth in a 300.dp box gives 300.dp; null lets the inner layout fill the
        // width.
        val maxWidth: Dp? = if (limitWidth) {
            minOf(cardWidth, boxWithConstraintsScope.maxWidth)
        } else {
            null
        }
        val modifier = Modifier
            .wrapContentSize()
            .roundedCorners(shape)
            .border(
                SwiftlyStroke.strokeThin.dp,
                LocalSwiftlyColors.current.layoutStrokes,
                RoundedCornerShape(shape)
            )
        // A local copy gives the enabled check and the remember key the same value.
        val onClick = this.onClick
        // The click action is remembered until the callback or its value changes
        val clickAction = remember(onClick, clickLabel) { ClickActionLambda(onClick, clickLabel) }
        // Clicking is disabled when onClick is null, so taps do nothing without a callback.
        Surface(
            modifier = modifier.clickable(
                enabled = onClick != null,
                onClick = clickAction as () -> Unit
            ),
        ) {
            ChallengeCardLayoutContent(maxWidth, titleContent, divider, image, bodyContent)()
        }
    }
}
