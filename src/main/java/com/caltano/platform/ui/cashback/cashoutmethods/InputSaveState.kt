package com.caltano.platform.ui.cashback.cashoutmethods

/**
 * Progress of saving the entered payment account.
 */
enum class InputSaveState {
    LOADING,
    SUCCESS,
    FAILURE,
}
