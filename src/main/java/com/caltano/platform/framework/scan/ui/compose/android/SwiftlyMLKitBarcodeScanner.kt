/*
 * Wires the generic Compose scanner to a plain PreviewView and a SwiftlyMLKitLifecycleMixinImpl.
 * It tags the modifier for tests and passes only the checked flag of the torch toggle. The view
 * factory is remembered once, while the mixin factory is rebuilt whenever a callback changes.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun SwiftlyMLKitBarcodeScanner(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    torchEnabled: SwiftlyToggleViewState.Loaded,
    label: String?,
    onNewCodeScanned: (code: String, symbology: String) -> Unit,
    onScanFailed: (Exception) -> Unit,
    onScanSettingsApplied: (torchActive: Boolean) -> Unit
) {
    val testModifier = modifier.testTag(TestTag.SwiftlyMLKitBarcodeScanner)
    val shadowFactory = remember {
        { context: Context -> PreviewView(context) }
    }
    // Keyed on the three callbacks, so the returned lambda is replaced when any of them changes. A
    // mixin is only created when the view factory calls this lambda.
    val mixinResolver = remember(
        onScanFailed,
        onScanSettingsApplied,
        onNewCodeScanned
    ) {
        { previewView: PreviewView, lifecycleOwner: LifecycleOwner ->
            SwiftlyMLKitLifecycleMixinImpl(
                previewView,
                lifecycleOwner,
                onNewCodeScanned,
                onScanFailed,
                onScanSettingsApplied
            )
        }
    }

    SwiftlyCameraBarcodeScannerAndroid(
        testModifier,
        shadowFactory,
        mixinResolver,
        isEnabled,
        torchEnabled.isChecked,
        label
    )
}
