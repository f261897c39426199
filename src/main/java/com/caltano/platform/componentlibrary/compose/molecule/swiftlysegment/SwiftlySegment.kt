/*
 * Renders one selectable segment from a SwiftlySegmentViewState. SwiftlySegment picks the inner
 * content by the runtime type of state.style, and BaseSegment wraps that content in the shared
 * border, background and padding. The two inner composables each cast state.style back to the
 * subtype they draw. The public Recompose functions wrap a private composable in a lambda and pass
 * it to JavaComposeBridge.invoke with the caller's composer and changed flags.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlysegment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun SwiftlySegment(
    modifier: Modifier,
    state: SwiftlySegmentViewState,
) {
    // The caller's modifier goes only to the outer BaseSegment box. Each inner child gets a fresh
    // Modifier that carries just its test tag, so outer sizing is not applied twice.
    BaseSegment(
        content = {
            when (state.style) {
                is SwiftlySegmentStyle.IconText -> {
                    SwiftlySegmentIconText(
                        modifier = Modifier.testTag(tag = TestTag.SwiftlySegmentIconText),
                        state = state,
                    )
                }

                is SwiftlySegmentStyle.Image -> {
                    SwiftlySegmentImage(
                        modifier = Modifier.testTag(tag = TestTag.SwiftlySegmentImage),
                        state = state,
                    )
                }
            }
        },
        modifier = modifier.testTag(TestTag.SwiftlySegment),
        state = state,
    )
}

/**
 * Every dimension arrives as a double and is narrowed to Float before becoming dp; for example, a
 * cornerRadius of 8.0 gives 8.dp for both the corner rounding and the border shape.
 */
@Composable
private fun BaseSegment(
    content: @Composable () -> Unit,
    modifier: Modifier,
    state: SwiftlySegmentViewState,
) {
    // Keyed on the selection so the segment is recreated when it changes
    key(remember(state.selected) { mutableStateOf(value = state.selected) }.value) {
        // Modifier order matters here. Padding comes last, so the background and border span the
        // full width and the content is inset inside them by the style's horizontal and vertical
        // padding.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .roundedCorners(radius = state.cornerRadius.double.toFloat().dp)
                .border(
                    width = state.borderWeight.double.toFloat().dp,
                    color = state.borderColor.toThemeColor(),
                    shape = RoundedCornerShape(size = state.cornerRadius.double.toFloat().dp),
                )
                .background(color = state.backgroundColor.toThemeColor(), shape = RectangleShape)
                .padding(
                    horizontal = state.style.horizontalPadding.double.toFloat().dp,
                    vertical = state.style.verticalPadding.double.toFloat().dp,
                ),
            content = {
                content()
            },
        )
    }
}

@Composable
private fun SwiftlySegmentIconText(
    modifier: Modifier,
    state: SwiftlySegmentViewState,
) {
    // This cast requires an IconText style. SwiftlySegment only calls this for that style; any
    // other caller passing an Image style fails with a ClassCastException.
    val style = state.style as SwiftlySegmentStyle.IconText
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon's content description reuses the label's semantic text, and its tint comes from
        // the style colour rather than the text's colour.
        Icon(
            painter = style.icon.painter(),
            contentDescription = style.text.semanticText.stringSemanticText(),
            modifier = Modifier.testTag(tag = TestTag.SwiftlySegmentIcon),
            tint = style.color.toThemeColor(),
        )
        SwiftlyText(
            viewState = style.text,
            modifier = Modifier.testTag(tag = TestTag.SwiftlySegmentText),
        )
    }
}

@Composable
private fun SwiftlySegmentImage(
    modifier: Modifier,
    state: SwiftlySegmentViewState,
) {
    // This cast requires an Image style, just as SwiftlySegmentIconText requires IconText;
    // SwiftlySegment keeps both in step by dispatching on state.style.
    val style = state.style as SwiftlySegmentStyle.Image
    SwiftlyImage(
        modifier = modifier,
        state = style.image,
    )
}

/** Redraws SwiftlySegmentImage for app.segment.SegmentIndexComposable. */
fun RecomposeSwiftlySegmentImage(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, state: SwiftlySegmentViewState): Any {
    // The modifier and state are captured in the lambda unchanged, and whatever
    // JavaComposeBridge.invoke returns is passed straight back.
    val content: @Composable () -> Unit = { SwiftlySegmentImage(modifier, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws SwiftlySegmentIconText for app.segment.SegmentOffsetComposable. */
fun RecomposeSwiftlySegmentIconText(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, state: SwiftlySegmentViewState): Any {
    val content: @Composable () -> Unit = { SwiftlySegmentIconText(modifier, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws BaseSegment for app.segment.SegmentLambdaComposable. */
fun RecomposeBaseSegment(changed: Int, composer: androidx.compose.runtime.Composer, contentLambda: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier, state: SwiftlySegmentViewState): Any {
    // The supplied ComposableLambda becomes BaseSegment's content slot. It is invoked with the
    // current composer and a changed value of 0.
    val content: @Composable () -> Unit = { BaseSegment({ contentLambda.invoke(androidx.compose.runtime.currentComposer, 0) }, modifier, state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
