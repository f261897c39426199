/*
 * Shows an image inside a box sized by its constraints and lets the user zoom and pan it with
 * gestures. Scale, rotation, pan and the child's measured size live in remembered snapshot states.
 * The transform detector hands each gesture to ZoomableImageGestureTransform, which updates those
 * states. A graphics layer then reads pan and scale to move and scale the whole container. The
 * measured size feeds two derived states: a clamped offset used by the single-tap handler and a
 * centre offset used by the transform handler, while a double tap passes scale and pan to
 * ZoomableImageResetOffset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SwiftlyZoomableImageKt")

package com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import app.zoomableimage.ZoomableImageCenterOffset
import app.zoomableimage.ZoomableImageClampedOffset
import app.zoomableimage.ZoomableImageDragHandler
import app.zoomableimage.ZoomableImageGestureTransform
import app.zoomableimage.ZoomableImageResetOffset
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNia
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyZoomableImage(
    state: SwiftlyZoomableImageViewState
) {
    BoxWithConstraints {
        val density = LocalDensity.current
        // Despite its name, this state holds the child's laid-out width and height in pixels, and
        // it stays at zero until the first layout pass.
        val zoomOffsetState = remember { mutableStateOf(Offset.Zero) }
        var zoomOffset by zoomOffsetState
        val panState = remember { mutableStateOf(Offset.Zero) }
        var pan by panState
        // The 1f here lasts only until the effect below runs, because that effect also runs on
        // first composition and writes state.initialScale.
        val scaleState = remember { mutableFloatStateOf(1f) }
        var scale by scaleState
        val rotationState = remember { mutableFloatStateOf(0f) }
        val imageSource = state.calreNiaViewState.imageSource
        // A new image resets the pan and the scale
        LaunchedEffect(imageSource) {
            pan = Offset.Zero
            // Rotation and the measured size are left as they are, and only pan and scale are
            // rewritten.
            scale = state.initialScale
        }
        // Dp bounds become pixels so they match pointer coordinates; for example 360.dp at density
        // 3 gives 1080f.
        val maxWidth = with(density) { maxWidth.toPx() }
        val maxHeight = with(density) { maxHeight.toPx() }
        // Both derived values read zoomOffsetState, so they follow the child's size as it is
        // measured.
        val clampedOffset = derivedStateOf(ZoomableImageClampedOffset(state, zoomOffsetState))
        val offset = derivedStateOf(ZoomableImageCenterOffset(maxWidth, maxHeight, zoomOffsetState))
        val calreNiaViewState = state.calreNiaViewState
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(maxWidth, maxHeight) {
                    // The handler reads and writes the scale, rotation and pan states itself.
                    val gestureTransform = ZoomableImageGestureTransform(
                        state, maxWidth, maxHeight, scaleState as SnapshotMutableFloatStateImpl, rotationState as SnapshotMutableFloatStateImpl, offset, panState)
                    // Each event gives the centroid, a pan delta, a multiplicative zoom factor and
                    // a rotation delta.
                    detectTransformGestures(
                        onGesture = { centroid, panChange, zoomChange, rotationChange ->
                            gestureTransform.invoke(centroid, panChange, zoomChange, rotationChange)
                        }
                    )
                }
                .clipToBounds()
                .graphicsLayer {
                    // These reads happen in the layer block, so a gesture update redraws the layer
                    // without recomposing the Box.
                    translationX = pan.x
                    translationY = pan.y
                    scaleX = scale
                    scaleY = scale
                }
                .testTag(TestTag.SwiftlyCalreNiaContainer),
            contentAlignment = Alignment.Center,

        ) {
            SwiftlyCalreNia(
                state = calreNiaViewState,
                modifier = Modifier
                    .wrapContentSize()
                    .onGloballyPositioned {
                        // For example, an image laid out at 800 by 600 px stores Offset(800f,
                        // 600f).
                        zoomOffset = Offset(it.size.width.toFloat(), it.size.height.toFloat())
                    }
                    .pointerInput(Unit) {
                        // Keyed on Unit, this detector is never restarted, and it keeps the state
                        // objects captured when it first ran.
                        detectTapGestures(
                            onDoubleTap = { ZoomableImageResetOffset(state, scaleState as SnapshotMutableFloatStateImpl, panState).invoke(it) },
                            onTap = { ZoomableImageDragHandler(state, clampedOffset).invoke(it) }
                        )
                    }
                    .testTag(TestTag.SwiftlyCalreNia)
            )
        }
    }
}

// The pan offset's packed value, read by the gesture and double-tap handlers.
@JvmName("_access\$SwiftlyZoomableImage\$lambda\$0\$0\$4")
internal fun zoomableImagePan(pan: MutableState<Offset>): Long = pan.value.packedValue
