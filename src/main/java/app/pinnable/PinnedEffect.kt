package app.pinnable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.PinnableContainer

/**
 * Disposable effect body that pins the Composable in [pinnableContainer], if there is one.
 *
 * When disposed, it invokes [onDispose] and releases the pinned handle.
 */
class PinnedEffect(
    val pinnableContainer: PinnableContainer?,
    val onDispose: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // With no container the handle stays null and there is nothing to release, but the dispose
        // callback still runs.
        val handle = pinnableContainer?.pin()

        // The callback runs before the release, so it still sees the item pinned.
        return scope.onDispose {
            onDispose()
            handle?.release()
        }
    }
}
