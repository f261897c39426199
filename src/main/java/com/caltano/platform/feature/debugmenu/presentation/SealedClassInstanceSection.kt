/*
 * Describes one instance choice inside the sealed class bottom sheet.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState

/**
 * Properties are untyped, so callers must check their types.
 */
internal data class SealedClassInstanceSection(
    val name: SwiftlySelectionViewState,
    val properties: ArrayList<Any>
)
