package com.caltano.platform.framework.log

/**
 * An error when trying to perform any auth-related action (log in, log out, etc)
 *
 * @property errorReason How the authentication failed
 * @property authType The type of account being logged in to
 */
public data class AuthFail(
    public val errorReason: String,
    public val authType: String?,
) : AnalyticsEvent(
    "auth_fail",
    buildMap {
        put("errorReason", errorReason)

        /**
         * When authType is null the key is left out, so errorReason is the only key always
         * reported.
         */
        if (authType != null) {
            put("authType", authType)
        }
    },
)
