/*
 * Dispatches a one-argument callable by a case index set at construction. Case 0 installs the
 * federated content singletons into a Koin module. Case 1 adds a String element named type to a
 * serial descriptor. Every other case only checks that the argument is a String, and every case
 * returns Unit.
 */
package app.di.modules

import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentRemoteDataSource
import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

internal class ContentModuleFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (argument as Module).defineFederatedContent()
                Unit
            }

            1 -> {
                (argument as ClassSerialDescriptorBuilder).element("type", String.serializer().descriptor)
                Unit
            }

            2 -> {
                // This cast throws for a non-String or null argument; otherwise the branch has no
                // effect.
                argument as String
                Unit
            }

            else -> {
                argument as String
                Unit
            }
        }
    }

    /**
     * Registers the federated content APIs and data sources as singletons.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Module.defineFederatedContent() {
        single<RetailerManagedLandingPagesApi>(
            definition = AppDefinitions(0, 0) as Definition<RetailerManagedLandingPagesApi>
        )

        single<ComponentsApi>(
            definition = CoreDefinitions(0, 0) as Definition<ComponentsApi>
        )

        // This source needs DefaultFederatedContentApi, which in turn needs ComponentsApi and
        // RetailerManagedLandingPagesApi, so all four registrations here are required. Koin
        // singles are created lazily on first request, so their order in this block does not
        // matter.
        single<DefaultFederatedContentRemoteDataSource>(
            definition = RewardsDefinitions(0) as Definition<DefaultFederatedContentRemoteDataSource>
        )

        single<DefaultFederatedContentApi>(
            definition = FederatedDefinitions(0) as Definition<DefaultFederatedContentApi>
        )
    }
}
