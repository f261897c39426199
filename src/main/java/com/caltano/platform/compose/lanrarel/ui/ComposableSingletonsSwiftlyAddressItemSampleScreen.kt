package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.factories.MultiModuleLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.ui.componentCore.FakeSwiftlyAddressItemViewState

object `ComposableSingletons$SwiftlyAddressItemSampleScreenKt` {
/**
 * Built once at file load and reused by every composition: a list of every fake address item.
 */
@JvmField
val addressItemSampleContent: @Composable () -> Unit =
    { LazyColumn(content = MultiModuleLambda(1) as LazyListScope.() -> Unit) }
}

/**
 * One row of the address item sample list: the item, then a spacer below it.
 */
@Composable
fun SwiftlyAddressItemSampleItemContent(item: FakeSwiftlyAddressItemViewState) {
    SwiftlyAddressItem(item.viewState)
    Spacer(Modifier.height(SwiftlySpacing.h))
}
