/*
 * Supplies the welcome screen as a slot by calling it directly with the view state given on each
 * call and the caller's composer.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreen
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

class WelcomeScreenBodySlot() : Function4<ColumnScope, WelcomeViewState, Composer?, Int, Unit> {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(p1: ColumnScope, p2: WelcomeViewState, p3: Composer?, p4: Int): Unit {
        // Passes on the changed bits of the view state argument
        val content: @Composable (WelcomeViewState) -> Unit = { WelcomeScreen(it) }
        @Suppress("UNCHECKED_CAST")
        (content as (WelcomeViewState, Composer, Int) -> Unit)(p2, p3!!, (p4 shr 0x03) and 0x0e)
    }
}
