/*
 * Builds five top-level ComposableLambdaImpl values for the date input samples. Each pairs its own
 * integer key with a new sample object and tracking off. The values initialize in declaration
 * order when the file's class first loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.samples.DateInputErrorItem
import app.samples.DateInputItem
import app.samples.DateOfBirthInputItem
import app.samples.DateOfBirthItem
import app.samples.FillerLazyColumnLambda

val swiftlyDateOfBirthItemSampleScreen = ComposableLambdaImpl(862351485, false, DateOfBirthItem())
val swiftlyDateOfBirthInputItemSampleScreen = ComposableLambdaImpl(-1684995162, false, DateOfBirthInputItem())
val swiftlyDateInputErrorItemSampleScreen = ComposableLambdaImpl(-783927227, false, DateInputErrorItem())
val swiftlyDateInputItemSampleScreen = ComposableLambdaImpl(117140708, false, DateInputItem())
val swiftlyFillerLazyColumnLambdaSampleScreen = ComposableLambdaImpl(1644610354, false, FillerLazyColumnLambda())
