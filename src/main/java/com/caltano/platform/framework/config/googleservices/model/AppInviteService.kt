package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices App Invite Services sub-model.
 */
data class AppInviteService(
    val other_platform_oauth_client: List<OtherPlatformOAuthClient>?
)
