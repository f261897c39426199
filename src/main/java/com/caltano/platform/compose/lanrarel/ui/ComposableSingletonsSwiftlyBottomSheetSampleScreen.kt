package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di.factories.ProductComponentModule

/**
 * One shared instance; its integer key identifies the group to Compose.
 */
@JvmField
val bottomSheetSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(ProductComponentModule(1), 1147645298, false)
