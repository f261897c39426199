package com.caltano.platform.feature.identity.presentation.logutil

/**
 * The tap that led to a sign-up prompt; [rawValue] is what the prompt's event reports as its
 * originating feature.
 */
public enum class OriginatingTapType(public val rawValue: String) {
    AddToCart("add_to_cart"),
}
