package app.animation

import org.koin.core.definition.Definition

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset
import app.auth.di.OpenIdConfigRemoteDatasourceFactory
import app.auth.di.OpenIdConfigRepositoryFactory
import app.auth.di.ShopperSegmentsRepositoryFactory
import app.deals.di.DealDetailsSortAndSegmentsFactory
import app.deals.di.DealsCategoriesAndPhoneAuthFactory
import app.deals.di.DealsCategoriesAndTokenOverrideFactory
import app.deals.di.DealsDefinitions
import app.deals.di.DealsHomeAndSettingsFactory
import app.deals.di.DealsListAndPhoneAuthFactory
import app.deals.di.DealsRestrictedAndAuthFactory
import app.di.dealslist.DealDetailsKoinModule
import app.di.dealslist.DealsListKoinModule
import app.di.dealsrestricted.DealsRestrictedKoinModule
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRemoteDataSource
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRepository
import com.caltano.platform.data.auth.DefaultOpenIdConfigRemoteDatasource
import com.caltano.platform.data.auth.DefaultOpenIdConfigRepository
import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRemoteDataSource
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.data.auth.TokenOverrideDataSource
import com.caltano.platform.data.auth.koin.SettingsLocalDataSourceDefinition
import com.caltano.platform.data.auth.koin.InMemoryShopperSegmentsLocalDataSourceDefinition
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRemoteDataSource
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.data.auth.segments.InMemoryShopperSegmentsLocalDataSource
import com.caltano.platform.di.clearables
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import org.koin.core.module.Module

// Several single-argument lambdas merged into one class; caseIndex selects the body.
// Case 4 registers the auth data singletons into a Koin module.
class AuthKoinModuleLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * caseIndex is fixed when the object is built, and any index outside 0..4 returns Unit. Each
     * branch casts p1 without a check, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 copies the raw dp values into the vector, so DpOffset(3.dp, 4.dp) becomes
            // (3f, 4f).
            val offset = p1 as DpOffset
            AnimationVector2D(offset.x.value, offset.y.value)
        }
        // Case 1 returns a copy with isSettingUpAnonymous set to true and leaves the input state
        // unchanged.
        1 -> (p1 as NoLoyaltyCardModelState).copy(isSettingUpAnonymous = true)
        2 -> Unit
        3 -> Unit
        4 -> {
            // Each single binds one definition per type in this module, and Koin reuses the
            // created instance for later requests of that type.
            val module = p1 as Module
            // This definition and the final one both receive the shared clearables collection.
            module.single<SettingsLocalDataSource>(definition = SettingsLocalDataSourceDefinition(clearables) as Definition<SettingsLocalDataSource>)
            module.single<TokenOverrideDataSource>(definition = DealsCategoriesAndTokenOverrideFactory(1))
            module.single<DefaultSettingsRepository>(definition = DealsHomeAndSettingsFactory(1) as Definition<DefaultSettingsRepository>)
            module.single<DefaultShopperAccountRepository>(definition = DealsRestrictedKoinModule(3, 0.toByte()) as Definition<DefaultShopperAccountRepository>)
            module.single<DefaultApi>(definition = DealsDefinitions(1) as Definition<DefaultApi>)
            // The fully qualified name makes this DefaultApi a different class, and so a separate
            // binding, from the consumer DefaultApi above.
            module.single<com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi>(definition = DealsListKoinModule(2) as Definition<com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi>)
            module.single<DefaultShopperIdAuthRemoteDataSource>(definition = DealDetailsKoinModule(3) as Definition<DefaultShopperIdAuthRemoteDataSource>)
            module.single<DefaultShopperIdAuthRepository>(definition = DealsRestrictedAndAuthFactory(1) as Definition<DefaultShopperIdAuthRepository>)
            module.single<DefaultCustomPhoneAuthRemoteDataSource>(definition = DealsListAndPhoneAuthFactory(2) as Definition<DefaultCustomPhoneAuthRemoteDataSource>)
            module.single<DefaultCustomPhoneAuthRepository>(definition = DealsCategoriesAndPhoneAuthFactory(1) as Definition<DefaultCustomPhoneAuthRepository>)
            module.single<DefaultShopperSegmentsRemoteDataSource>(definition = DealDetailsSortAndSegmentsFactory(2) as Definition<DefaultShopperSegmentsRemoteDataSource>)
            module.single<DefaultShopperSegmentsRepository>(definition = ShopperSegmentsRepositoryFactory() as Definition<DefaultShopperSegmentsRepository>)
            module.single<DefaultOpenIdConfigRemoteDatasource>(definition = OpenIdConfigRemoteDatasourceFactory() as Definition<DefaultOpenIdConfigRemoteDatasource>)
            module.single<DefaultOpenIdConfigRepository>(definition = OpenIdConfigRepositoryFactory() as Definition<DefaultOpenIdConfigRepository>)
            module.single<InMemoryShopperSegmentsLocalDataSource>(definition = InMemoryShopperSegmentsLocalDataSourceDefinition(clearables) as Definition<InMemoryShopperSegmentsLocalDataSource>)
            // The trailing Unit gives the block a value that fits the (Any?) -> Any? signature.
            Unit
        }
        else -> Unit
    }
}
