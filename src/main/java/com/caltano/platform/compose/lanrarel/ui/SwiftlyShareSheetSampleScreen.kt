@file:JvmName("SwiftlyShareSheetSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.ShareSheetSampleContent

/**
 * Wraps ShareSheetSampleContent(0) in one untracked ComposableLambda keyed 1001069052, created
 * once when the class loads, and re-exports that instance as screenContent.
 */
internal val shareSheetSample: ComposableLambda =
    composableLambdaInstance(1001069052, false, ShareSheetSampleContent(0))

object `ComposableSingletons$SwiftlyShareSheetSampleScreenKt` {
    @JvmField
    val screenContent = shareSheetSample
}
