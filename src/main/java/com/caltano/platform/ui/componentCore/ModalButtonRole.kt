package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * What a dialog button does, so that tests can find it.
 */
@Serializable
enum class ModalButtonRole {
    CANCEL,
    CONFIRMATION,
}
