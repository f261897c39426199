/*
 * Draws a fixed-size, clipped, fully transparent Material3 Button, so a region responds to clicks
 * without showing anything. restartInvisibleButton rebuilds a call with raw Float sizes and passes
 * it, with a composer and change flags, to JavaComposeBridge.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.util.testTag.TestTag

/**
 * Invisible button
 * Sets up a clickable space with the options to set shape
 */
@Composable
internal fun InvisibleButton(
    onClick: () -> Unit,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(0.dp),
    tag: TestTag? = null,
) {
    // Size and clip come first, so the caller's modifier is chained inside this fixed box rather
    // than replacing its size.
    val invisibleModifier = Modifier.size(width, height).clip(shape)
    Box(modifier = invisibleModifier.then(modifier)) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxSize().then(if (tag != null) Modifier.testTag(tag) else Modifier),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {}
    }
}

// Restart entry called by app.componentlibrary.preview.InvisibleButtonLambda: draws the button
// again in the given composer with the captured values.
@JvmName("InvisibleButton_ZUYZQmM")
internal fun restartInvisibleButton(
    onClick: () -> Unit,
    width: Float,
    height: Float,
    modifier: Modifier,
    shape: Shape,
    tag: TestTag?,
    composer: Composer,
    changed: Int,
) {
    // Width and height arrive as plain Float values and are turned back into Dp with .dp before
    // the composable is called.
    val content: @Composable () -> Unit = { InvisibleButton(onClick, width.dp, height.dp, modifier, shape, tag) }
    JavaComposeBridge.invoke(content, composer, changed)
}
