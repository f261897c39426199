/*
 * Records a skipped soft-update version in a "force-update" settings store and answers whether a
 * given version is the one recorded; storing again overwrites the earlier entry.
 */
package com.caltano.platform.data.forceupdate

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/**
 * Keeps the soft-update version that the shopper chose to skip.
 */
class ForceUpdateLocalDataSource(
    swiftlySettingsFactory: AndroidSwiftlySettingsFactory,
) : Clearable {
    private val settings: RusshwolfSwiftlySettings = swiftlySettingsFactory.create("force-update")

    fun storeVersionNumber(version: String) {
        settings.putString(KEY_SKIPPED_VERSION, version)
    }

    /**
     * Compares exact strings and always returns Success: with "2.1" stored, "2.1" gives true and
     * "2.1.0" false; with nothing stored the null never matches, so the answer is false.
     */
    fun didSkipSoftUpdateVersion(version: String): Outcome<Boolean, Error> =
        Outcome.Success(settings.getStringOrNull(KEY_SKIPPED_VERSION) == version)

    override suspend fun clear() {
        settings.clearAsync()
    }

    private companion object {
        const val KEY_SKIPPED_VERSION = "skipped-soft-update-version"
    }
}
