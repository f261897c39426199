/*
 * Hosts a CameraX PreviewView in Compose and ties it to a scanning mixin. The view factory builds
 * the view, creates the mixin through the supplied factory, stores it in shared state and
 * initializes it. Later recompositions reach the mixin through that state. A label change resumes
 * scanning on it, and the update block, only when enabled, re-initializes it and invokes its scan
 * session with the torch flag.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun SwiftlyCameraBarcodeScannerAndroid(
    modifier: Modifier,
    createAndroidScanView: (Context) -> PreviewView,
    createScanLifecycleMixin: (PreviewView, LifecycleOwner) -> SwiftlyMLKitLifecycleMixinImpl,
    isEnabled: Boolean,
    torchEnabled: Boolean,
    label: String?,
    initParams: Map<String, Any>? = null
) {
    // A null map becomes an empty map, so initialize always receives a map.
    val initializationParams = initParams ?: emptyMap()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays null until the view factory runs, so label changes and updates before the view exists
    // do nothing.
    val liveMixin = remember { mutableStateOf<SwiftlyMLKitLifecycleMixinImpl?>(null) }
    val previousLabel = remember { mutableStateOf<String?>(null) }
    // A changed label starts a new scan session on the existing mixin
    if (label != previousLabel.value) {
        previousLabel.value = label
        val currentLiveMixin = liveMixin.value
        // On the first composition the mixin is still null, so only the label is recorded.
        if (currentLiveMixin != null) {
            currentLiveMixin.resumeScanning()
        }
    }
    val updateModifier = modifier.fillMaxSize()
    val viewFactory = remember(createAndroidScanView, createScanLifecycleMixin, lifecycleOwner, isEnabled, initializationParams) {
        { context: Context ->
            val getView = createAndroidScanView(context)
            val createdMixin = createScanLifecycleMixin(getView, lifecycleOwner)
            liveMixin.value = createdMixin

            createdMixin.initialize(initializationParams)
            getView
        }
    }

    val updateAction = remember(isEnabled, initializationParams, torchEnabled) {
        { _: PreviewView ->
            val currentMixin = liveMixin.value
            if (isEnabled && currentMixin != null) {
                currentMixin.initialize(initializationParams)
                currentMixin.scanSession?.invoke(torchEnabled)
            }
        }
    }

    AndroidView(
        modifier = updateModifier,
        factory = viewFactory,
        update = updateAction
    )
}
