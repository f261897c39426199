/*
 * Acts as a two-argument function object whose `kind` picks one of three jobs. Kind 0 builds a
 * deals in-memory local data source on the shared `dispatcher`. Kind 1 wraps a view model resolved
 * from the Koin `Scope` passed as the first argument. Any other kind runs as a composable body
 * that takes a `Composer` and a changed-flags `Int`. It draws a full-size `LazyColumn` whose
 * content is remembered once. The arguments are untyped, so each kind must get the types it casts
 * to, or a `ClassCastException` is thrown.
 */
@file:OptIn(InternalComposeApi::class)

package app.di5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewModel
import app.lists.LazyColumnContent
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

class ComponentFactory2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> DefaultDealsInMemoryLocalDataSource(
            singleThreadedContext = dispatcher
        )

        1 -> AndroidBriveTecProductSubpageViewModel(
            (p1 as Scope).get(
                qualifier = null,
                clazz = BriveTecProductSubpageViewModel::class,
                parameters = null
            )
        )

        else -> {
            val composer = p1 as Composer
            // The low two bits say whether the inputs changed. With `changed = 2`, `2 and 3`
            // equals 2, so the first argument is false and the runtime may skip the body.
            val changed = p2 as Int
            // Skips the body when recomposition finds nothing changed
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // On the first composition `rememberedValue()` returns `Composer.Empty`. That is
                // when `LazyColumnContent(3)` is created and stored. Later recompositions reuse
                // the same stored object.
                var content = composer.rememberedValue()
                if (content == Composer.Empty) {
                    content = LazyColumnContent(3)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as LazyListScope.() -> Unit
                val list: @Composable () -> Unit = {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = listContent
                    )
                }
                // A changed value of 0 is passed on, so the inner lambda gets no stability hints
                // from this caller.
                JavaComposeBridge.invoke(list, composer, 0)
            } else {
                // Skipping must still move the composer past this group so the slot table stays
                // aligned.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
