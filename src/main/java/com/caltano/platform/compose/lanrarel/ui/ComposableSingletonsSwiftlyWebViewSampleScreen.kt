/*
 * Holds two web view sample blocks as ComposableLambda instances and exposes both on one
 * singleton. htmlSampleContent holds the ServiceFactoryLambda(2) block, and sampleContent holds
 * the ads web view preview.
 */
@file:JvmName("SwiftlyWebViewSampleScreenContentKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.Composable
import app.di.definitions.ComponentLibraryAdsWebViewPreview
import app.di.definitions.ServiceFactoryLambda

/**
 * The inline block calls ComponentLibraryAdsWebViewPreview each time it runs.
 */
val webViewLambda1: ComposableLambda = composableLambdaInstance(1676923026, false, @Composable { ComponentLibraryAdsWebViewPreview() })
val webViewLambda2: ComposableLambda = composableLambdaInstance(1807297693, false, ServiceFactoryLambda(2))

object `ComposableSingletons$SwiftlyWebViewSampleScreenKt` {
    @JvmField
    val htmlSampleContent = webViewLambda2
    @JvmField
    val sampleContent = webViewLambda1
}
