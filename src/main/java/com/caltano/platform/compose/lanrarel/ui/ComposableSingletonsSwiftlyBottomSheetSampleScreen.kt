/*
 * Exposes bottomSheetSampleContent from app.di.factories inside an untracked composable lambda;
 * the import alias keeps it apart from this same-named field.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.factories.bottomSheetSampleContent as productBottomSheetSampleContent

@JvmField
val bottomSheetSampleContent: ComposableLambda =
    composableLambdaInstance(1147645298, false, productBottomSheetSampleContent)
