package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cashback.CashbackHistoryRowPreviewFunction

/**
 * Built once at file level, so every composition reuses this one instance.
 */
@JvmField
val selmeTorSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(CashbackHistoryRowPreviewFunction(), 414764114, false)
