package com.caltano.platform.compose.flyers.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.flyers.list.LazySpacerItem
import app.flyers.list.LazyTrailingSpacerItem

/**
 * The flyer list's header and footer items, the spacers above the first flyer and below the last,
 * built once so every list shares one instance.
 */
object `ComposableSingletons$FlyersListScreenKt` {
    @JvmField
    val headerItemContent: @Composable LazyItemScope.() -> Unit = { LazySpacerItem()(this) }

    @JvmField
    val footerItemContent: @Composable LazyItemScope.() -> Unit = { LazyTrailingSpacerItem()(this) }
}
