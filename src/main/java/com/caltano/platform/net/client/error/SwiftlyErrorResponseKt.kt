/*
 * One constant string; Java callers reach it through SwiftlyErrorResponseKt.
 */
@file:JvmName("SwiftlyErrorResponseKt")

package com.caltano.platform.net.client.error

internal const val SWIFTLY_ERROR_ENABLED_PARAM = "swiftlyerror"
