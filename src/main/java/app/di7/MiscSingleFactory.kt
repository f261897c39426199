/*
 * Koin definition lambdas that take a Scope, ignore their ParametersHolder and build an Embrace
 * logger and a federated content repository from dependencies resolved in that scope. A composable
 * lambda that renders the headline preview sits beside them.
 */
package app.di7

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlinePreviewKt
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentRepository
import com.caltano.platform.telemetry.logger.EmbraceTelemetryLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves EmbraceNativeSdk from the scope, so that binding has to be declared before the first
 * call.
 */
private val embraceLoggerFactory: (Scope, ParametersHolder) -> EmbraceTelemetryLogger = { it: Scope, _: ParametersHolder ->
    EmbraceTelemetryLogger(embraceNativeSdk = it.get())
}

/**
 * The type is inferred for remoteDataSource, which resolves from the given scope.
 */
internal val MiscSingleFactory: (Scope, ParametersHolder) -> DefaultFederatedContentRepository = { scope: Scope, _: ParametersHolder ->
    DefaultFederatedContentRepository(
        remoteDataSource = scope.get(),
    )
}

/**
 * Passes 0 and the ambient composer straight to the preview.
 */
private val headlinePreview: @Composable () -> Unit = {
    SwiftlyHeadlinePreviewKt.SwiftlyHeadlinePreview(0, currentComposer)
}
