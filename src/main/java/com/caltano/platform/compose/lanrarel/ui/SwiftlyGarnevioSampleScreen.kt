/*
 * Names this file's JVM class ComposableSingletons$SwiftlyGarnevioSampleScreenKt. That class holds
 * one untracked ComposableLambda, built from swiftlyGarnevioPreviewContent.
 */
@file:JvmName("ComposableSingletons\$SwiftlyGarnevioSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.deferred.swiftlyGarnevioPreviewContent

/**
 * JvmField exposes the value as a plain static field, with no getter.
 */
@JvmField
val swiftlyGarnevioSampleScreen = composableLambdaInstance(-1038695438, false, swiftlyGarnevioPreviewContent)
