/*
 * Declares Koin singletons for a one-at-a-time dispatcher and a user context requester. It also
 * defines a composable that shows an empty full-size lazy list.
 */
package app.shoppinglist.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.data.shopperaccount.UserContextRequester
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

fun shoppingListFeaturesModule() = module {

    // Single-threaded view of the default dispatcher.
    single { Dispatchers.Default.limitedParallelism(1) }

    // The session interactor and app configuration provider must be defined in a loaded module, or
    // this singleton fails on first use.
    single<UserContextRequester> {
        UserContextRequester(
            sessionInteractor = get(),
            appConfigurationProvider = get(),
        )
    }
}

/**
 * Its item block adds nothing, so the list always renders empty.
 */
val fullSizeListContent: @Composable () -> Unit = {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
    }
}
