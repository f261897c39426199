package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PhoneAuthTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Kind of phone authentication flow
 */
@Serializable(with = PhoneAuthTypeSerializer::class)
sealed class PhoneAuthType {
    /**
     * Custom phone authentication flow
     */
    data object Custom : PhoneAuthType()

    /**
     * Default phone authentication flow
     */
    data object Default : PhoneAuthType()
}
