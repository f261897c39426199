package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import app.di.factories.swiftlyBackgroundPreviewContent

/**
 * Sample screen for the background modifier: it shows the background preview.
 */
@Composable
fun SwiftlyBackgroundSampleScreen() = swiftlyBackgroundPreviewContent()
