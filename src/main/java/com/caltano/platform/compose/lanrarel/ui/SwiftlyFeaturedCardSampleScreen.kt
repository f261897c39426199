@file:JvmName("SwiftlyFeaturedCardSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.account.beans.DispatcherOrLazyColumnContent

/**
 * Created once; every use shares this instance and its key.
 */
val swiftlyFeaturedCardSampleScreen = composableLambdaInstance(1986205696, false, DispatcherOrLazyColumnContent(1))

object `ComposableSingletons$SwiftlyFeaturedCardSampleScreenKt` {
    @JvmField
    val lambda2: ComposableLambda = swiftlyFeaturedCardSampleScreen
}
