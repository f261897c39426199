package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.di.factories.DefinitionFactoryLambda

/**
 * The integer is this wrapper's fixed group key; keep it stable.
 */
@JvmField
val alertSampleContent: ComposableLambdaImpl =
    ComposableLambdaImpl(DefinitionFactoryLambda(1), 658858162, false)
