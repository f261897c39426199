package app.config.di

import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.di.clearables
import com.caltano.platform.util.koin.intoSetSingle
import org.koin.dsl.module

/**
 * Registers [DefaultPersistentRemoteConfigSource] as a singleton through [intoSetSingle],
 * passing the [clearables] qualifier.
 */
val remoteConfigKoinModule =
  module {
    // The clearables qualifier decides which injected set this singleton joins.
    intoSetSingle<DefaultPersistentRemoteConfigSource>(clearables) { DefaultPersistentRemoteConfigSource(get()) }
  }
