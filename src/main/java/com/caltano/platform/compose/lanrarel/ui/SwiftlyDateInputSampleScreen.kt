package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.DateInputErrorItem
import app.samples.DateInputItem
import app.samples.DateOfBirthInputItem
import app.samples.DateOfBirthItem
import app.samples.FillerLazyColumnLambda

/**
 * Five independent instances, each with its own key. Reordering these lines changes only the order
 * they initialize in, not their keys.
 */
val swiftlyDateOfBirthItemSampleScreen = ComposableLambdaImpl(DateOfBirthItem(), 862351485, false)
val swiftlyDateOfBirthInputItemSampleScreen = ComposableLambdaImpl(DateOfBirthInputItem(), -1684995162, false)
val swiftlyDateInputErrorItemSampleScreen = ComposableLambdaImpl(DateInputErrorItem(), -783927227, false)
val swiftlyDateInputItemSampleScreen = ComposableLambdaImpl(DateInputItem(), 117140708, false)
val swiftlyFillerLazyColumnLambdaSampleScreen = ComposableLambdaImpl(FillerLazyColumnLambda(), 1644610354, false)
