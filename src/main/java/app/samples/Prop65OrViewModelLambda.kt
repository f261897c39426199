/*
 * Serves two roles, chosen by kind. With 0 it renders the Prop65 preview composable; with any
 * other value it builds the message details view model from a dependency scope. The caller must
 * pass arguments that match the kind, or the casts in invoke throw.
 */
package app.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65PreviewKt.SwiftlyProp65Preview
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import org.koin.core.scope.Scope

internal class Prop65OrViewModelLambda(val kind: Int) :
    Function2<Any?, Any?, Any?> {
    private val preview: @Composable () -> Unit = { SwiftlyProp65Preview(0, currentComposer) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // A composable lambda is called with the composer and its change flags.
                (preview as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> AndroidMessageDetailsViewModel((p1 as Scope).get<DefaultMessageDetailsViewModel>())
        }
    }
}
