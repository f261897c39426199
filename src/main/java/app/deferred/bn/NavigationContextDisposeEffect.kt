package app.deferred.bn

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.TabsNavBuilderOnDispose

public class NavigationContextDisposeEffect(
    private val capturedContextState: NavigationContextState,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The flag is set to true when the effect enters. The returned TabsNavBuilderOnDispose receives the
     * same context state for when the effect leaves.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        capturedContextState.mutableState.value = true
        return TabsNavBuilderOnDispose(capturedContextState)
    }

}
