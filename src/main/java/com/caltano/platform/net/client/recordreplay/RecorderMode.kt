package com.caltano.platform.net.client.recordreplay

/**
 * Whether [ResponseRecorder] keeps the responses that the client receives.
 */
enum class RecorderMode {
    DISABLED,
    RECORD,
}
