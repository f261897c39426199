/*
 * Puts five function bodies behind one (Any?) -> Any? class, and the integer given at construction
 * picks the body. The bodies add four required link elements to a descriptor builder, read every
 * schedule id from an SQLite table, add seven sample coupon card rows to a lazy list, log a debug
 * message on click, and register two Koin singletons. Every branch except the logging one casts
 * its input to the type it needs, so the caller must pass the input type that matches the id.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cashback2

import org.koin.core.qualifier._q
import androidx.compose.foundation.lazy.LazyListIntervalContent
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentRepository
import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import com.caltano.platform.util.logger
import app.samples.federatedContentInteractorDefinition
import app.di7.MiscSingleFactory
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Shared function body selected by [`$id`]: serial elements, a schedule id query,
 * coupon card sample items, a debug log on click, or the federated content Koin singletons.
 */
class FederatedContentFunction(val `$id`: Int) : (Any?) -> Any? {
    /**
     * Ids 0 to 3 each have their own branch; any other id, such as 4 or -1, registers the Koin
     * definitions.
     */
    override fun invoke(input: Any?): Any? = when (`$id`) {
        0 -> {
            val serialDesc = input as ClassSerialDescriptorBuilder
            serialDesc.element("type", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("url", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("text", descriptor = String.serializer().descriptor, isOptional = false)
            // All four elements are required, externalUrl included, and externalUrl's structure
            // comes from ExternalUrlSerializer instead of a string descriptor.
            serialDesc.element("externalUrl", descriptor = ExternalUrlSerializer.descriptor, isOptional = false)
            Unit
        }

        1 -> {
            val current = input as SQLiteConnection
            // use closes the prepared statement even if step or getText throws, and the list built
            // inside the block becomes the branch result.
            current.prepare("SELECT scheduleId FROM automation_trigger_data").use { stmt ->
                val result = ArrayList<String>()
                // step returns true while a row remains, so an empty table gives an empty list;
                // the query has no ORDER BY or DISTINCT, so order follows SQLite and repeated ids
                // stay.
                while (stmt.step()) {
                    result.add(stmt.getText(0))
                }
                result
            }
        }
        2 -> {
            // Adds seven items in this fixed order with no keys, so the list shows and identifies
            // them by position.
            val current = input as LazyListIntervalContent
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-1`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-2`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-3`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-4`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-5`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-6`)
            current.item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-7`)
            Unit
        }
        3 -> {
            logger.d(messageString = "SwiftlyCartItemViewState 'Maximal' onClick")
        }
        else -> {run {
            val current = input as Module
            // Both types go in the root scope as unqualified singletons with no secondary types.
            // federatedContentInteractorDefinition builds the interactor, and MiscSingleFactory
            // builds the repository.
            current.indexPrimaryType(instanceFactory = SingleInstanceFactory(beanDefinition = BeanDefinition<DefaultFederatedContentInteractor>(scopeQualifier = _q("_root_"), primaryType = DefaultFederatedContentInteractor::class, secondaryTypes = emptyList(), definition = federatedContentInteractorDefinition, kind = Kind.Singleton, qualifier = null)))
            current.indexPrimaryType(instanceFactory = SingleInstanceFactory(beanDefinition = BeanDefinition<DefaultFederatedContentRepository>(scopeQualifier = _q("_root_"), primaryType = DefaultFederatedContentRepository::class, secondaryTypes = emptyList(), definition = MiscSingleFactory, kind = Kind.Singleton, qualifier = null)))
        }
        }
    }
}
