/*
 * Holds one untracked ComposableLambda built from CashbackInteractorBindings(1), as the
 * sampleContent field of an object created once when it loads.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lazy.dispatch.CashbackInteractorBindings

object `ComposableSingletons$SwiftlyMemberCardSampleScreenKt` {
@JvmField val sampleContent: ComposableLambda = composableLambdaInstance(477122536, false, CashbackInteractorBindings(1))
}
