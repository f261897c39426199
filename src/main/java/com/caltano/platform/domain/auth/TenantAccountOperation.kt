package com.caltano.platform.domain.auth

/**
 * What the shopper account needs after sign-in: one is created, the session moves to the existing
 * account, the tenant account is shown, or nothing is left but the login.
 */
enum class TenantAccountOperation {
    CREATE_SHOPPER_ACCOUNT,
    MIGRATE_SESSION,
    SHOW_TENANT_ACCOUNT,
    LOGIN,
}
