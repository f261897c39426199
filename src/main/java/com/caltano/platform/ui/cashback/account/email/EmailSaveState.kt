package com.caltano.platform.ui.cashback.account.email

/**
 * Progress of saving the cash-back email.
 */
enum class EmailSaveState {
    LOADING,
    SUCCESS,
    FAILURE,
}
