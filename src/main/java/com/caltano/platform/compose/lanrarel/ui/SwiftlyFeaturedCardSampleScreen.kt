/*
 * Builds one untracked ComposableLambda from spacedLazyColumnContent and exposes that same
 * instance under two names: a top-level value and lambda2 on an object.
 */
@file:JvmName("SwiftlyFeaturedCardSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.account.beans.spacedLazyColumnContent

val swiftlyFeaturedCardSampleScreen = composableLambdaInstance(1986205696, false, spacedLazyColumnContent)

object `ComposableSingletons$SwiftlyFeaturedCardSampleScreenKt` {
    // Points at the top-level value instead of building a second instance.
    @JvmField
    val lambda2: ComposableLambda = swiftlyFeaturedCardSampleScreen
}
