package com.caltano.platform.domain.bralevo.models

/**
 * Progress information for uploads
 */
data class UploadProgress(
    val bytesUploaded: Long,
    val totalBytes: Long,
) {
    companion object {
        /** Nothing uploaded yet. */
        val IDLE = UploadProgress(0L, 0L)
    }
}
