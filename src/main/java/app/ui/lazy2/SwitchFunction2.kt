/*
 * Chooses among three two-argument bodies by caseIndex: saving a lazy grid state as a list, a
 * composable body that shows a full-size LazyColumn, and a Koin factory that builds the Android
 * cashback email view model.
 */
package app.ui.lazy2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel
import com.caltano.platform.ui.cashback.account.email.CashbackEmailViewModel
import org.koin.core.scope.Scope

/**
 * Runs one of several small two-argument lambdas, chosen by [caseIndex].
 */
public class SwitchFunction2(
    public val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    public override operator fun invoke(first: Any?, second: Any?): Any? {
        return when(caseIndex) {
            0 ->  { val state = second as LazyGridState
            // The list order matches what SwitchFunction1 case 0 reads back.
            listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) } 
            1 ->  { val composer = first as Composer
            val changed = second as Int
            // With changed = 2, the first argument is false and the low bit is 0, so the composer
            // may skip. With 0 or 1, the body executes.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                var content = composer.rememberedValue()
                // The lazy-list content is created once and remembered, so each recomposition
                // passes the same instance to LazyColumn.
                if (content === Composer.Empty) {
                    content = SwitchFunction1(1)
                    composer.updateRememberedValue(content)
                }
                val lazyContent = content as LazyListScope.() -> Unit
                // The column runs as a composable under this composer.
                val body: @Composable () -> Unit = { LazyColumn(Modifier.fillMaxSize(), content = lazyContent) }
                JavaComposeBridge.invoke(body, composer, 1)
            } else {
                // Skipping still closes the current group, so the composer's group structure stays
                // balanced.
                composer.skipToGroupEnd()
            }
            Unit } 
            else ->  { val viewModel = (first as Scope).get<CashbackEmailViewModel>()
            AndroidCashbackEmailViewModel(viewModel) } 
        }
    }

}
