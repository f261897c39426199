/*
 * Holds one untracked composable lambda, built once when the object loads, that wraps
 * CashbackHistoryRowPreviewFunction so every caller shares that instance.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cashback.CashbackHistoryRowPreviewFunction

object `ComposableSingletons$OldSwiftlySelmeTorSampleScreenKt` {
@JvmField
val selmeTorSampleContent: ComposableLambda =
    composableLambdaInstance(414764114, false, CashbackHistoryRowPreviewFunction())
}
