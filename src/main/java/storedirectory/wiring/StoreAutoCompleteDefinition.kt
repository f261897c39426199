/*
 * Variant 0 builds the store autocomplete repository from a Koin scope. Any other variant renders
 * storeList, a LazyColumn, using the Composer in p1 and the Int in p2. Arguments are cast
 * according to the variant, so passing a pair meant for the other branch throws a
 * ClassCastException.
 */
package storedirectory.wiring

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource
import org.koin.core.scope.Scope
import app.samples.SwitchableFunction1

/**
 * The items come from a SwitchableFunction1 cast to a LazyListScope extension, and remember keeps
 * that one instance across recompositions. The column spaces items by the library's list spacing
 * and centers them horizontally.
 */
@Suppress("UNCHECKED_CAST")
private val storeList: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize().fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.listItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember { SwitchableFunction1(0) } as LazyListScope.() -> Unit,
    )
}

class StoreAutoCompleteDefinition(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as Scope
            // The data source is resolved, but the repository is built without it.
            scope.get<StoreAutoCompleteRemoteDataSource>()
            DefaultStoreAutoCompleteRepository()
        }

        else -> {
            // Runs the composable through its compiled (Composer, Int) form.
            @Suppress("UNCHECKED_CAST")
            val content = storeList as (Composer, Int) -> Unit
            content(p1 as Composer, p2 as Int)
        }
    }
}
