package com.caltano.platform.domain.bralevo

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.domain.bralevo.models.UploadProgress
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dispatcher is passed both to BaseInteractor and to CoroutineScope during construction.
 */
class DefaultBraleVoInteractor(
    val braleVoRepository: DefaultBraleVoRepository,
    coroutineDispatcher: CoroutineDispatcher,
    systemTimeProvider: SystemTimeProvider
) : BaseInteractor(coroutineDispatcher) {

    // The scope and state flows are created but not kept.
    init {
        CoroutineScope(coroutineDispatcher)
        MutableStateFlow(UploadProgress.IDLE)
        MutableStateFlow(systemTimeProvider.currentTimeMillis())
    }

    /** Whether the shopper may not submit receipts now. */
    suspend fun isReceiptSubmissionLocked() = withIOContext { braleVoRepository.isReceiptSubmissionLocked() }
}
