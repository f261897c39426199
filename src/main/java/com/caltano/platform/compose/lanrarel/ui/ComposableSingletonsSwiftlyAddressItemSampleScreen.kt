package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.di.factories.MultiModuleLambda

object `ComposableSingletons$SwiftlyAddressItemSampleScreenKt` {
/**
 * Built once at file load and reused by every composition: a list of every fake address item.
 */
@JvmField
val addressItemSampleContent: @Composable () -> Unit =
    { LazyColumn(content = MultiModuleLambda(1) as LazyListScope.() -> Unit) }
}
