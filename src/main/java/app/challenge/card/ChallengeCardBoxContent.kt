package app.challenge.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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
    val titleContent: ComposableLambda,
    val divider: SwiftlyDividerViewState?,
    val image: SwiftlyImageViewState,
    val bodyContent: ComposableLambda
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope, composer: Composer, compositionLocal: Int) {
        val shape: Dp = SwiftlyRadius.radiusStandard
        var changed = compositionLocal
        // When the caller left the scope's state undetermined (bits 1 and 2 clear), it is checked
        // here: 4 marks it changed, 2 unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(boxWithConstraintsScope)) 4 else 2)
        }
        // Skipping needs bit 4 set and bits 0 and 1 as 0 and 1, that is 18 after masking with
        // 0x13; any other pattern runs the body.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // With limitWidth the card takes the smaller of cardWidth and the available width;
            // otherwise null lets the inner layout fill the width.
            val maxWidth: Dp? = if (limitWidth) {
                minOf(cardWidth, boxWithConstraintsScope.maxWidth)
            } else {
                null
            }
            val modifier = Modifier
                .wrapContentSize()
                .roundedCorners(shape)
                .border(
                    SwiftlyStroke.strokeThin,
                    composer.consume(LocalSwiftlyColors).layoutStrokes,
                    RoundedCornerShape(shape)
                )
            val onClick = this.onClick
            // The click action is remembered until the callback or its value changes
            val invalid = composer.changed(onClick) or composer.changed(clickLabel)
            var clickAction = composer.rememberedValue()
            // Composer.Empty means this slot holds nothing yet, as on first composition.
            if (invalid || clickAction === Composer.Empty) {
                clickAction = ClickActionLambda(onClick, clickLabel)
                composer.updateRememberedValue(clickAction)
            }
            // A null onClick disables clicking, though a click action is still built and
            // remembered.
            Surface(
                modifier.clickable(
                    enabled = onClick != null,
                    onClick = clickAction as () -> Unit
                ),
                null,
                0L,
                0L,
                null,
                0.0f,
                rememberComposableLambda(
                    -891780350,
                    ChallengeCardLayoutContent(maxWidth, titleContent, divider, image, bodyContent),
                    composer
                ),
                composer,
                1572864,
                62
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
