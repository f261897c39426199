/*
 * Combines a remote and a local data source for receipt-scan data. Construction builds an
 * animation fetch from the remote source, a read of a URL kept in local settings that is wrapped
 * as an Outcome, a write of a fetched animation's URL, and a Mutex. Callers reach the remote
 * source through the receipt-lock check.
 */
package com.caltano.platform.domain.bralevo.repository

import com.caltano.platform.data.bralevo.impl.DefaultBraleVoLocalDataSource
import com.caltano.platform.data.bralevo.impl.DefaultBraleVoRemoteDataSource
import com.caltano.platform.domain.bralevo.models.ScanAnimation
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.sync.Mutex

class DefaultBraleVoRepository(
    private val remoteDataSource: DefaultBraleVoRemoteDataSource,
    private val localDataSource: DefaultBraleVoLocalDataSource
) {

    init {
        // Animation delegate parts: remote fetch, read of the locally stored URL, and store of a fetched one
        val fromRemote: suspend (Unit) -> Any? = {
            remoteDataSource.getAnimation()
        }
        // A stored URL of length one or more gives Success with that URL; an empty string or an
        // exception from the settings read gives Error.Unknown(null).
        val fromLocal: suspend (Unit) -> Any? = {
            try {
                val url = localDataSource.settings.getString("receipt-scan-anim-url")
                if (url.length > 0) {
                    Outcome.Success(ScanAnimation(animationUrl = url))
                } else {
                    Outcome.Error(Error.Unknown(null))
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(null))
            }
        }
        // Ignores the Unit argument and keeps only the animation's URL locally.
        val toLocal: suspend (Unit, ScanAnimation) -> Unit = { _, animation ->
            localDataSource.storeAnimationUrl(animation.animationUrl)
        }
        Mutex()
    }

    /**
     * Goes straight to the remote source, with no local fallback.
     */
    suspend fun isReceiptSubmissionLocked() = remoteDataSource.isReceiptSubmissionLocked()
}
