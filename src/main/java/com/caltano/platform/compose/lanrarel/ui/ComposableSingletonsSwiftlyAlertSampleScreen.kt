/*
 * The JvmName makes this file's class ComposableSingletons$SwiftlyAlertSampleScreenKt. There
 * alertSampleContent is a static field: an untracked wrapper around DefinitionFactoryLambda(1),
 * built at load.
 */
@file:JvmName("ComposableSingletons\$SwiftlyAlertSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.factories.DefinitionFactoryLambda

@JvmField
val alertSampleContent: ComposableLambda =
    composableLambdaInstance(658858162, false, DefinitionFactoryLambda(1))
