/*
 * Selects the ShopperIdentificationRemoteDataSource for Koin from the messaging backend in the app
 * configuration. Each real backend's identification source is paired with that backend's native
 * SDK, and None falls back to a no-op source. Only the matching backend has its SDK resolved, so
 * the others need no binding for this definition to succeed.
 */
package app.di.inbox

import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.airship.AirshipShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.feature.inbox.onesignal.OneSignalShopperIdentificationRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.MessagingBackend
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val shopperIdentificationRemoteDataSource: Scope.(ParametersHolder) -> ShopperIdentificationRemoteDataSource = {
    when (get<AppConfigurationProvider>().sdkConfiguration.messagingBackend) {
        // Bloomreach is the only variant that is also given a dispatcher. It gets the one bound
        // under the ioDispatcher qualifier, not the background dispatcher used by the interactors.
        MessagingBackend.Bloomreach ->
            BloomreachShopperIdentificationRemoteDataSource(
                bloomreachNativeSdk = get<BloomreachNativeSdk>(),
                coroutineDispatcher = get<CoroutineDispatcher>(ioDispatcher),
            )

        MessagingBackend.Airship ->
            AirshipShopperIdentificationRemoteDataSource(
                airshipNativeSdk = get<AirshipNativeSdk>(),
            )

        MessagingBackend.OneSignal ->
            OneSignalShopperIdentificationRemoteDataSource(
                oneSignalNativeSdk = get<OneSignalNativeSdk>(),
            )

        // No SDK is resolved for None.
        MessagingBackend.None -> NoOpShopperIdentificationRemoteDataSource()
    }
}
