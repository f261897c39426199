package app.config.di

import org.koin.core.module.Module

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

/**
 * Kind 0 installs the remote config module; any other kind is the row action that ignores its
 * text.
 */
class RemoteConfigKoinModule(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Module).includes(remoteConfigKoinModule)
        else -> {
            p1 as String
            Unit
        }
    }
}
