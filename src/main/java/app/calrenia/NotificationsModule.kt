/*
 * Registers one shared opt-in status remote data source in a Koin module, built from the resolved
 * push notification handler.
 */
package app.calrenia

import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import org.koin.core.module.Module
import org.koin.dsl.module

public fun notificationsModule(): Module = module {
    single { DefaultOptInStatusRemoteDataSource(get<PushNotificationHandler>()) }
}
