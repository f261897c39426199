/*
 * Decides whether the app must be updated by reading hard and soft target versions from remote
 * config, comparing each with the running app version, and checking whether a soft target was
 * skipped. checkForForceUpdate drives the flow: rawUpdates gathers parseable versions into a map,
 * requiresUpdate turns an entry into a ForceUpdate only when it is newer, and a hard result wins
 * before the soft one is considered.
 */
package com.caltano.platform.domain.forceupdate

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.asAppVersionOrNull
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.flatMapSuccess

class DefaultForceUpdateInteractor(
    private val forceUpdateRepository: DefaultForceUpdateRepository,
    private val appConfigurationProvider: AppConfigurationProvider
) {
    val repository: DefaultForceUpdateRepository get() = forceUpdateRepository

    private suspend fun rawUpdates(): Outcome<Map<ForceUpdateType, String>, Error> {
        val remoteConfigSource = forceUpdateRepository.remoteDataSource.remoteConfigSource
        return Outcome.Success(
            buildMap {
                // Strings that fail to parse as app versions are left out of the map, so a missing
                // or malformed key means no update of that type.
                val hardUpgradeVersion = remoteConfigSource.getStringOrNull("UPGRADE_HARD_VERSION")
                if (
                    hardUpgradeVersion?.asAppVersionOrNull() != null
                ) put(ForceUpdateType.Hard, hardUpgradeVersion)

                val softUpgradeVersion = remoteConfigSource.getStringOrNull("UPGRADE_SOFT_VERSION")
                if (
                    softUpgradeVersion?.asAppVersionOrNull() != null
                ) put(ForceUpdateType.Soft, softUpgradeVersion)
            }
        )
    }

    // Returns an update only when the configured version is higher than the running app version
    private fun requiresUpdate(
        versions: Map<ForceUpdateType, String>,
        type: ForceUpdateType
    ): ForceUpdate? {
        // Yields null when the type has no entry, the target fails to parse, or the current
        // version fails to parse; since the test is strictly greater, a target equal to the
        // running version also gives null.
        return versions[type]?.let { versionString ->
            val targetVersion = versionString.asAppVersionOrNull() ?: return null
            val currentVersion = appConfigurationProvider.packageConfiguration.versionString.asAppVersionOrNull()
            if (currentVersion != null && targetVersion > currentVersion) {
                // The version string is rebuilt from the parsed value, so the skip lookup receives
                // this rendered form rather than the raw config text.
                ForceUpdate(
                    versionString = targetVersion.toString(),
                    type = type
                )
            } else null
        }
    }

    suspend fun checkForForceUpdate(): Outcome<ForceUpdate?, Error> {
        // A hard update returns at once; a soft one is dropped if the repository reports it
        // skipped, and is still returned if that lookup fails.
        return rawUpdates().flatMapSuccess { versions ->
            // MARK: Hard upgrade supersedes all
            requiresUpdate(versions, ForceUpdateType.Hard)?.let {
                return@flatMapSuccess Outcome.Success(it)
            }

            // MARK: Assuming soft upgrade is required
            requiresUpdate(versions, ForceUpdateType.Soft)?.let { softUpgrade ->
                return@flatMapSuccess forceUpdateRepository.didSkipSoftUpdateVersion(softUpgrade.versionString)
                    .flatMapSuccess { skipped ->
                        if (skipped) {
                            // MARK: Update required but was skipped
                            Outcome.Success(null)
                        } else {
                            // MARK: Update required and was not skipped
                            Outcome.Success(softUpgrade)
                        }
                    }.flatMapError {
                        // MARK: On error, the soft update is still reported
                        Outcome.Success(softUpgrade)
                    }
            }

            // Reached when neither type is newer than the running version.
            return@flatMapSuccess Outcome.Success(null)
        }
    }
}
