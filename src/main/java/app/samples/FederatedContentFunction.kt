/*
 * Holds a composable that shows the horizontal product card preview, and a Koin definition. That
 * definition resolves a DefaultFederatedContentRepository from the scope and wraps it in a
 * DefaultFederatedContentInteractor.
 */
package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCardPreview
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It takes no state, so every composition renders the same preview.
 */
val FederatedContentFunction: @Composable () -> Unit = {
    SwiftlyHProductCardPreview()
}

// Koin definition that builds the federated content interactor from its repository.
val federatedContentInteractorDefinition: Scope.(ParametersHolder) -> DefaultFederatedContentInteractor = {
    DefaultFederatedContentInteractor(get<DefaultFederatedContentRepository>())
}
