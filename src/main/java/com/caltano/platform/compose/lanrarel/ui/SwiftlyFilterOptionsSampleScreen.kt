/*
 * Builds one untracked ComposableLambda from ShopperAddressRepositoryFactory(2) and exposes that
 * same instance under two names: a top-level value and lambda2 on an object.
 */
@file:JvmName("SwiftlyFilterOptionsSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di3.ShopperAddressRepositoryFactory

val swiftlyFilterOptionsSampleScreen = composableLambdaInstance(-834474638, false, ShopperAddressRepositoryFactory(2))

object `ComposableSingletons$SwiftlyFilterOptionsSampleScreenKt` {
    // Points at the top-level value, so both names refer to one instance.
    @JvmField
    val lambda2: ComposableLambda = swiftlyFilterOptionsSampleScreen
}
