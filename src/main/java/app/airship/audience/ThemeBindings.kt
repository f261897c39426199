/*
 * Bundles three two-argument lambdas selected by kind. Kind 0 ANDs two Booleans. Kind 1 builds an
 * AndroidThemeTracker from the Context that a Koin Scope resolves. Any other kind renders
 * SwiftlyCalreNiaPreview.
 */
package app.airship.audience

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNiaPreview
import com.caltano.platform.util.theme.AndroidThemeTracker
import org.koin.core.scope.Scope

class ThemeBindings(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        // Both arguments must be Booleans. Because && short-circuits, p2 is only cast when p1 is
        // true.
        0 -> (p1 as Boolean) && (p2 as Boolean)
        1 -> AndroidThemeTracker((p1 as Scope).get<Context>())
        else -> {
            // A composable lambda is called with the composer and its change flags
            val preview: @Composable () -> Unit = { SwiftlyCalreNiaPreview() }
            @Suppress("UNCHECKED_CAST")
            val render = preview as (Composer, Int) -> Unit
            // p1 must be the active Composer and p2 the change flags, or the casts throw.
            render(p1 as Composer, p2 as Int)
            Unit
        }
    }
}
