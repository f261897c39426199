package com.caltano.platform.framework.log

/**
 * An error when trying to perform any account action (log in, log out, etc)
 *
 * @property errorReason How the account action failed
 */
public data class AccountFail(
    public val errorReason: String,
) : AnalyticsEvent(
    "account_fail",
    mapOf(
        "errorReason" to errorReason,
    ),
)
