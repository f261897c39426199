/*
 * Builds a Koin module that registers the opt-in status local data source and the clear remote
 * data source, each pulling its dependency from the Koin graph when first created.
 */
package com.caltano.platform.feature.inbox.koin

import com.caltano.platform.feature.inbox.bloomreach.ClearRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.intoSetSingle
import org.koin.core.module.Module
import org.koin.dsl.module

class CommonInboxKoinModuleProvider(
    val bloomreachNativeSdkProvider: Function1<*, *>,
    val oneSignalNativeSdkProvider: Function1<*, *>,
    val airshipNativeSdkProvider: Function2<*, *, *>,
) {

    /**
     * As a getter, each read builds a new Module instance.
     */
    val modules: Module
        get() = module {
            // Each data source is a singleton that is also added to its multibinding set
            intoSetSingle {
                // Resolution fails if no AndroidSwiftlySettingsFactory is registered in a loaded
                // module.
                DefaultOptInStatusLocalLocalDataSource(get<AndroidSwiftlySettingsFactory>())
            }

            intoSetSingle {
                ClearRemoteDataSource(get<MessageInboxSdk>())
            }
        }
}
