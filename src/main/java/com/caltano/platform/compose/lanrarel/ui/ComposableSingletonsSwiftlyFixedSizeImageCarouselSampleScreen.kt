/*
 * Keeps one item lambda for the fixed-size image carousel sample. It builds a SpacerItem and
 * invokes it with the item scope, the current composer and 0.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.categorymenu.SpacerItem

object `ComposableSingletons$SwiftlyFixedSizeImageCarouselSampleScreenKt` {
/**
 * A single instance shared by all callers.
 */
@JvmField val fixedSizeImageCarouselLambda: @Composable LazyItemScope.() -> Unit = { SpacerItem()(this, currentComposer, 0) }
}
