/*
 * Creates thirteen ComposableLambda instances at file load, each around a preview block from
 * app.samples. Only the thirteenth, which builds an inbox screen through
 * InboxScreenOrInteractorFactory(0), is exposed as sampleContent on the singleton. The other
 * twelve stay public top-level values.
 */
@file:JvmName("SwiftlyTileSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.samples.HorizontalListPreviewLambda6

import app.samples.SimpleTileItem
import app.samples.simpleTileItem2
import app.samples.simpleTileItemContent
import app.samples.SkeletonTileItem
import app.samples.InboxScreenOrInteractorFactory
import app.samples.RewardTileItem
import app.samples.HorizontalListPreviewLambda7
import app.samples.TileItem
import app.samples.TileItem2
import app.samples.TileItemContent
import app.samples.TileRowItem

/**
 * HorizontalListPreviewLambda6 is constructed separately here and at tileLambda8, so the two
 * wrappers hold distinct block objects under different keys.
 */
val tileLambda1: ComposableLambda = composableLambdaInstance(1277669739, false, HorizontalListPreviewLambda6())
val tileLambda2: ComposableLambda = composableLambdaInstance(2010084308, false, RewardTileItem())
val tileLambda3: ComposableLambda = composableLambdaInstance(1122046771, false, SkeletonTileItem())
/**
 * simpleTileItem2, simpleTileItemContent, TileRowItem and TileItem are passed as references with
 * no constructor call, unlike the neighbouring blocks, which are new instances.
 */
val tileLambda4: ComposableLambda = composableLambdaInstance(234009234, false, simpleTileItem2)
val tileLambda5: ComposableLambda = composableLambdaInstance(-654028303, false, simpleTileItemContent)
val tileLambda6: ComposableLambda = composableLambdaInstance(-1542065840, false, TileItem2())
val tileLambda7: ComposableLambda = composableLambdaInstance(1864863919, false, TileRowItem)
val tileLambda8: ComposableLambda = composableLambdaInstance(407236802, false, HorizontalListPreviewLambda6())
val tileLambda9: ComposableLambda = composableLambdaInstance(581577081, false, SimpleTileItem())
val tileLambda10: ComposableLambda = composableLambdaInstance(1676403514, false, TileItem)
val tileLambda11: ComposableLambda = composableLambdaInstance(-1523737349, false, TileItemContent())
val tileLambda12: ComposableLambda = composableLambdaInstance(976826382, false, HorizontalListPreviewLambda7())
/**
 * Each time the block runs, it constructs a fresh InboxScreenOrInteractorFactory(0) and calls
 * InboxScreen on it.
 */
val tileLambda13: ComposableLambda = composableLambdaInstance(1081668192, false, @Composable { InboxScreenOrInteractorFactory(0).InboxScreen() })

object `ComposableSingletons$SwiftlyTileSampleScreenKt` {
    @JvmField
    val sampleContent = tileLambda13
}
