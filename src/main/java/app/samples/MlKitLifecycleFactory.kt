/*
 * A two-argument function with two modes, fixed by which constructor runs. Mode 0 draws the
 * address card sample screen through a raw Composer call. Mode 1 builds an ML Kit lifecycle mixin,
 * casting its arguments to a Koin Scope and ParametersHolder and taking all five constructor
 * values from the holder.
 */
package app.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyAddressCardSampleScreenKt.SwiftlyAddressCardSampleScreen
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class MlKitLifecycleFactory : (Any?, Any?) -> Any? {
    val caseIndex: Int

    constructor() {
        caseIndex = 1
    }

    /**
     * The Int argument is ignored: this constructor selects mode 0 whatever value is passed, while
     * the no-argument constructor selects mode 1.
     */
    constructor(i: Int) {
        caseIndex = 0
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            p2 as Int
            // A composable lambda runs as a (Composer, changed flags) function; 1 forces the recomposition
            val screen: @Composable () -> Unit = {
                SwiftlyAddressCardSampleScreen(0, currentComposer)
            }
            (screen as (Composer, Int) -> Unit)(p1 as Composer, 1)
        }
        else -> {
            p1 as Scope
            p2 as ParametersHolder
            SwiftlyMLKitLifecycleMixinImpl(
                previewView = p2.get(),
                lifecycleOwner = p2.get(),
                onNewCodeScanned = p2.get(),
                onScanFailed = p2.get(),
                onScanSettingsApplied = p2.get()
            )
        }
    }
}
