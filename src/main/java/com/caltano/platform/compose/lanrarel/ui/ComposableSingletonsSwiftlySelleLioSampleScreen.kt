/*
 * Keeps each challenge sample row in a field as a single LazyItemScope block, reused on every read
 * rather than rebuilt.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.samples.ChallengeCompleteItem
import app.samples.ChallengeSkeletonItem
import app.samples.ExpiredChallengeItem
import app.samples.PrizeChallengeItem
import app.samples.SelleLioItem
import app.samples.activeChallengeItem
import app.samples.nonActivatedChallengeItem

/**
 * The challenge core samples, one row per state: not activated, active, complete, complete with a
 * prize, expired, disabled and loading.
 */
object `ComposableSingletons$SwiftlySelleLioSampleScreenKt` {
/**
 * Refers to an existing block directly with no wrapping lambda; b does the same.
 */
@JvmField val a: @Composable LazyItemScope.() -> Unit = nonActivatedChallengeItem
@JvmField val b: @Composable LazyItemScope.() -> Unit = activeChallengeItem
/**
 * Creates the item, then calls its invoke with the item as the receiver; d works the same way.
 */
@JvmField val c: @Composable LazyItemScope.() -> Unit = { with(ChallengeCompleteItem()) { invoke() } }
@JvmField val d: @Composable LazyItemScope.() -> Unit = { with(PrizeChallengeItem()) { invoke() } }
/**
 * Calls the returned block and passes this row's LazyItemScope; g works the same way.
 */
@JvmField val e: @Composable LazyItemScope.() -> Unit = { ExpiredChallengeItem()(this) }
@JvmField val f: @Composable LazyItemScope.() -> Unit = { SelleLioItem() }
@JvmField val g: @Composable LazyItemScope.() -> Unit = { ChallengeSkeletonItem()(this) }
}
