package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Configuration for phone authentication
 */
@Serializable
data class PhoneAuthConfiguration(
    val phoneAuthType: PhoneAuthType = PhoneAuthType.Custom,
    val verificationCodeLength: Int = 4,
)
