package com.caltano.platform.net.client.recordreplay

/**
 * Where [ResponseRecorder] writes the responses it records.
 */
interface RecorderFileOperations {
    fun saveToFile(content: String, fileName: String)
}
