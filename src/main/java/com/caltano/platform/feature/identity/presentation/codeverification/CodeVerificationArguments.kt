/*
 * Input for the code verification screen, holding a code identifier and a phone number.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.framework.mvi.Arguments

data class CodeVerificationArguments(
    val codeIdentifier: String,
    val phoneNumber: String,
) : Arguments
