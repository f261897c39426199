/*
 * Draws a clickable ticket-style card: a bordered surface holding top content, a dashed divider,
 * then bottom content. The divider reports its center within the column through a callback.
 * TicketStyleContainer stores that center in pixels in a state, converts it to Dp and passes it to
 * ClippableContainerShape, so the surface shape follows where the divider lands; until positioning
 * reports, the shape gets 0. The rounded flag swaps in a rounded border and leaves out both the
 * divider and the bottom content. The remaining top-level functions wrap these composables in
 * lambdas and pass them, with a Composer and change flags, to JavaComposeBridge.invoke.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
private fun ClippableItemDivider(
    size: Dp,
    padding: Dp,
    dashLength: Dp,
    color: Color,
    orientation: SwiftlyDividerOrientation,
) {
    // The thickness is set across the divider's axis and the length fills along it. A horizontal
    // line is clamped to at least 1.dp, so a 0.dp size still draws; a vertical one uses size as
    // given.
    val modifier: Modifier = when (orientation) {
        SwiftlyDividerOrientation.Horizontal -> Modifier
            .height(maxOf(size, 1.dp))
            .fillMaxWidth(1f)
            .padding(horizontal = padding)

        SwiftlyDividerOrientation.Vertical -> Modifier
            .width(size)
            .fillMaxHeight()
            .padding(vertical = padding)
    }
        .background(color, DividerShape(orientation, dashLength.value))
    Box(
        modifier = modifier,
    )
}

@Composable
private fun OffsetClippableItemDivider(
    size: Dp,
    padding: Dp,
    dashLength: Dp,
    color: Color,
    orientation: SwiftlyDividerOrientation = SwiftlyDividerOrientation.Horizontal,
    onPositioned: ((Float) -> Unit)? = null,
) {
    // Reports the divider's center along the axis across its orientation.
    val positionCallback: (LayoutCoordinates) -> Unit = remember {
        { coordinates ->
            val location = coordinates.boundsInParent().center
            // For a horizontal divider the y center is taken: bounds with top 40 and height 1
            // report 40.5. The result is in pixels relative to the parent, the column in
            // TicketStyleContainer.
            val offset = when (orientation) {
                SwiftlyDividerOrientation.Horizontal -> location.y
                SwiftlyDividerOrientation.Vertical -> location.x
            }
            onPositioned?.invoke(offset)
        }
    }
    val modifier = Modifier
        .onGloballyPositioned(positionCallback)
        .then(
            when (orientation) {
                SwiftlyDividerOrientation.Horizontal -> Modifier.fillMaxWidth(1f)
                SwiftlyDividerOrientation.Vertical -> Modifier.fillMaxHeight()
            },
        )
    // The outer Box fills the divider's axis, so the reported bounds span the full column width or
    // height.
    Box(modifier = modifier) {
        ClippableItemDivider(size, padding, dashLength, color, orientation)
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TicketStyleContainer(
    width: Dp?,
    height: Dp?,
    borderColor: Color,
    surfaceColor: Color,
    onClick: () -> Unit,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    rounded: Boolean = false,
) {
    BoxWithConstraints(
        modifier = modifier
            .wrapContentSize()
            .clickable { onClick() },
    ) {
        // Despite its name, this holds the divider's reported center offset in pixels, null until
        // the first positioning.
        val measuredWidth = remember { mutableStateOf<Float?>(null) }
        val density = LocalDensity.current
        val mutableDensity = remember {
            derivedStateOf {
                // A null offset becomes 0 dp. With a center at 120 px and density 3, this yields
                // 40 dp.
                with(density) { (measuredWidth.value ?: 0f).toDp() }
            }
        }
        // The shape receives the Dp number as a Float, 40f in the example above. Each new offset
        // recomposes this scope and rebuilds the shape.
        val shape = ClippableContainerShape(mutableDensity.value.value)
        // A fixed size applies only when both width and height are given; a width alone falls back
        // to wrapContentSize.
        val calcWidth = with(Modifier) {
            if (width != null && height != null) {
                this.width(width).height(height)
            } else {
                wrapContentSize()
            }
        }
        // The column gets the height when one is given, so content can lay out against it even
        // without a width.
        val calHeight = with(Modifier) {
            if (height != null) {
                this.height(height)
            } else {
                this
            }
        }
        // In rounded mode only the border is rounded; the Surface below still clips with the
        // divider-driven shape.
        val border = if (rounded) RoundedCornerShape(SwiftlyRadius.radiusStandard.dp) else shape
        val borderModifier = calcWidth.border(SwiftlyStroke.strokeThin.dp, borderColor, border)

        Surface(modifier = borderModifier, shape = shape, color = surfaceColor, elevation = 0.dp) {
            Column(modifier = calHeight) {
                topContent()
                // When rounded, no divider reports a position, so the offset stays null and the
                // shape always gets 0f.
                if (!rounded) {
                    OffsetClippableItemDivider(
                        size = SwiftlyStroke.strokeThin.dp,
                        padding = 0.dp,
                        dashLength = 10.dp,
                        color = borderColor,
                        onPositioned = { measuredWidth.value = it },
                    )
                    bottomContent()
                }
            }
        }
    }
}

// Restart entry called by coupon.ui.TicketStyleContainerComposable: runs the container again in the
// given composer with the captured values; the defaults mask picks the default modifier and rounded.
@Suppress("UNCHECKED_CAST")
@JvmName("TicketStyleContainer_wqciVHM")
internal fun restartTicketStyleContainer(
    width: Dp?,
    height: Dp?,
    borderColor: Long,
    surfaceColor: Long,
    onClick: () -> Unit,
    topContent: ComposableLambda,
    bottomContent: ComposableLambda,
    modifier: Modifier?,
    rounded: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // The colors arrive as packed Longs and are rebuilt by reinterpreting the bits as ULong. Bit
    // 0x80 of defaults selects the default Modifier; otherwise modifier must be non-null or !!
    // throws. Bit 0x100 forces rounded to false.
    val content: @Composable () -> Unit = {
        TicketStyleContainer(
            width,
            height,
            Color(borderColor.toULong()),
            Color(surfaceColor.toULong()),
            onClick,
            topContent as @Composable ColumnScope.() -> Unit,
            bottomContent as @Composable ColumnScope.() -> Unit,
            if (defaults and 0x80 != 0) Modifier else modifier!!,
            if (defaults and 0x100 != 0) false else rounded,
        )
    }
    // The changed1 flag is accepted but only changed is forwarded.
    JavaComposeBridge.invoke(content, composer, changed)
}

// The container's surface content, called by coupon.ui.TicketStyleContainerWrapper: the top
// content, then unless rounded the divider that reports its position and the bottom content.
@Suppress("UNCHECKED_CAST")
fun TicketStyleContent(
    modifier: Modifier,
    topContent: ComposableLambda,
    rounded: Boolean,
    borderColor: Long,
    bottomContent: ComposableLambda,
    measuredWidth: MutableState<Float?>,
    composer: Composer,
    changed: Int,
): Any {
    // This builds the same column as TicketStyleContainer's Surface body, but writes the offset
    // into the caller's measuredWidth state and uses the caller's modifier. The caller must
    // therefore own the state that drives its shape.
    val content: @Composable () -> Unit = {
        Column(modifier = modifier) {
            (topContent as @Composable ColumnScope.() -> Unit)()
            if (!rounded) {
                OffsetClippableItemDivider(
                    size = SwiftlyStroke.strokeThin.dp,
                    padding = 0.dp,
                    dashLength = 10.dp,
                    color = Color(borderColor.toULong()),
                    onPositioned = { measuredWidth.value = it },
                )
                (bottomContent as @Composable ColumnScope.() -> Unit)()
            }
        }
    }
    // The bridge's result is returned unchanged as Any.
    return JavaComposeBridge.invoke(content, composer, changed)
}

// Restart entries called by TicketStyleContainerLambda and TicketStyleContainerWithDividerLambda:
// each draws its divider again in the given composer with the captured values.
fun updateClippableItemDivider(
    size: Float,
    padding: Float,
    dashLength: Float,
    changed: Int,
    color: Long,
    composer: Composer,
    orientation: SwiftlyDividerOrientation,
): Any {
    // The Float sizes are treated as Dp values, so 1f becomes 1.dp.
    val content: @Composable () -> Unit = {
        ClippableItemDivider(size.dp, padding.dp, dashLength.dp, Color(color.toULong()), orientation)
    }
    // The lowest bit of changed is set before it is forwarded, whatever the caller passed.
    return JavaComposeBridge.invoke(content, composer, changed or 1)
}

fun updateOffsetClippableItemDivider(
    size: Float,
    padding: Float,
    dashLength: Float,
    changed: Int,
    color: Long,
    composer: Composer,
    orientation: SwiftlyDividerOrientation,
    onPositioned: ((Float) -> Unit)?,
): Any {
    // The onPositioned callback passes through unchanged; a null callback means the measured
    // offset is dropped.
    val content: @Composable () -> Unit = {
        OffsetClippableItemDivider(size.dp, padding.dp, dashLength.dp, Color(color.toULong()), orientation, onPositioned)
    }
    // As in updateClippableItemDivider, the lowest change bit is forced on.
    return JavaComposeBridge.invoke(content, composer, changed or 1)
}
