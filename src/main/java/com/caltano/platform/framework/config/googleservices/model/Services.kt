package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices services information sub-model.
 */
data class Services(
    val appinvite_service: AppInviteService
)
