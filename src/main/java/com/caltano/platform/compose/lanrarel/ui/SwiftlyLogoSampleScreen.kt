/*
 * Builds one untracked ComposableLambda from AdActivityBindings(1) and exposes that same instance
 * under two names: a top-level value and sampleContent on an object.
 */
@file:JvmName("SwiftlyLogoSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lazy.dispatch.AdActivityBindings

val swiftlyLogoSampleScreen = composableLambdaInstance(-1170542170, false, AdActivityBindings(1))

object `ComposableSingletons$SwiftlyLogoSampleScreenKt` {
    // Points at the top-level value, so both names refer to one instance.
    @JvmField
    val sampleContent: ComposableLambda = swiftlyLogoSampleScreen
}
