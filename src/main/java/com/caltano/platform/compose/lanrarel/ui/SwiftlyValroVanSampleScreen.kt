/*
 * Builds one untracked ComposableLambda from SampleValroVanListItem and exposes that same instance
 * under two names: a top-level value and lambda2 on an object.
 */
@file:JvmName("SwiftlyValroVanSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.samples.SampleValroVanListItem

val swiftlyValroVanSampleScreen = composableLambdaInstance(1666647826, false, SampleValroVanListItem)

object `ComposableSingletons$SwiftlyValroVanSampleScreenKt` {
    // Points at the top-level value, so both names refer to one instance.
    @JvmField
    val lambda2: ComposableLambda = swiftlyValroVanSampleScreen
}
