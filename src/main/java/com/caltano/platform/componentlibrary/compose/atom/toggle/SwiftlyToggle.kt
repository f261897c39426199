/*
 * Shows a themed Material3 switch when the view state is Loaded and a shimmer placeholder when it
 * is Loading. A remembered local checked value drives the switch. Each time the Loaded branch
 * composes, that value is overwritten from the view state. A tap updates it directly and forwards
 * the new value to the state's toggleAction.
 */
package com.caltano.platform.componentlibrary.compose.atom.toggle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * A toggle button used for enabling or disabling a feature or setting.
 *
 * @param state [SwiftlyToggleViewState] contains the UiState and onCheckedChanged values.
 *
 * @see  [SwiftlyToggleViewState]
 */
@Composable
fun SwiftlyToggle(state: SwiftlyToggleViewState) {
    // Survives recomposition and starts as false, but it is only read in the Loaded branch, where
    // it is set before use.
    var checkedState = remember { mutableStateOf(false) }

    // The Loading branch draws only a shimmer Box with no switch, so toggleAction cannot be called
    // while loading.
    when (state) {
        is SwiftlyToggleViewState.Loaded -> {
            // This runs during every composition of the Loaded branch, so isChecked overrides any
            // earlier local tap. For example, a tap sets true, and if a later composition still
            // carries isChecked false, the switch shows false again.
            checkedState.value = state.isChecked

            // remember(state) keeps one lambda per view state, so the callback always forwards to
            // the current state's toggleAction.
            Switch(
                checked = checkedState.value,
                onCheckedChange = remember(state) {
                    { isChecked: Boolean ->
                        checkedState.value = isChecked
                        // The local value is set first so the switch reflects the tap at once,
                        // before the view state reacts.
                        state.toggleAction(isChecked)
                    }
                },
                modifier = Modifier
                    .padding(top = 0.dp, end = SwiftlySpacing.space6, bottom = 0.dp)
                    .testTag(TestTag.SwiftlyToggleSwitch),
                colors = SwitchDefaults.colors(
                    checkedTrackColor = LocalSwiftlyColors.current.rowToggleOnColor,
                    uncheckedTrackColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                    uncheckedThumbColor = LocalSwiftlyColors.current.rowToggleOnColor,
                    checkedThumbColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                    checkedBorderColor = LocalSwiftlyColors.current.rowToggleOnColor,
                    uncheckedBorderColor = LocalSwiftlyColors.current.rowToggleOnColor,
                ),
                enabled = true
            )
        }
        is SwiftlyToggleViewState.Loading ->
            Box(
                modifier = Modifier.backgroundShimmer()
            )
    }
}
