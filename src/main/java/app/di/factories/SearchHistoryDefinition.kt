/*
 * Registers a Koin factory for the search history view model and exposes a composable that renders
 * the background preview.
 */
package app.di.factories

import androidx.compose.runtime.Composable
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.products.presentation.searchhistory.DefaultSearchHistoryViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.SwiftlyBackgroundPreview

public val searchHistoryComponentModule: Module = module {
    // Each get() takes its type from the constructor parameter in that position; the second one
    // uses the viewModelDispatcher qualifier.
    factory {
        DefaultSearchHistoryViewModel(get(), get(viewModelDispatcher), get())
    }
}

public val swiftlyBackgroundPreviewContent: @Composable () -> Unit = {
    SwiftlyBackgroundPreview()
}
