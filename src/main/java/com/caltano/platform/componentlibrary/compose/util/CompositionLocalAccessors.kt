package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.runtime.ProvidableCompositionLocal
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace

/**
 * The locals of [CompositionLocalsKt] under the top-level names and value types that the Kotlin
 * callers use.
 */
@Suppress("UNCHECKED_CAST")
val LocalViewStateFake: ProvidableCompositionLocal<VisibilitySpace>
    get() = CompositionLocalsKt.LocalViewStateFake as ProvidableCompositionLocal<VisibilitySpace>

@Suppress("UNCHECKED_CAST")
val LocalImageFileProvider: ProvidableCompositionLocal<SwiftlyStickyHeader>
    get() = CompositionLocalsKt.LocalImageFileProvider as ProvidableCompositionLocal<SwiftlyStickyHeader>
