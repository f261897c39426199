/*
 * Holds two unrelated lambdas: one composable that shows the IxmeTor preview and takes no
 * arguments, and one Koin definition that builds AndroidMessagesViewModel.
 */
package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorPreview
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
val IxmeTorPreviewContent: @Composable () -> Unit = {
    SwiftlyIxmeTorPreview()
}

/**
 * Ignores its ParametersHolder, and get resolves MessagesViewModel from this Koin scope, so the
 * scope must define it.
 */
@Suppress("unused")
val MessagesViewModelFactory: Scope.(ParametersHolder) -> AndroidMessagesViewModel = {
    AndroidMessagesViewModel(get<MessagesViewModel>())
}
