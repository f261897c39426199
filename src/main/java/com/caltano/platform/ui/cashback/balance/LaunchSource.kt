/*
 * Serializable sealed set of launch origins, encoded polymorphically with each subtype's fixed
 * SerialName as its type tag.
 */
package com.caltano.platform.ui.cashback.balance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LaunchSource {
    @Serializable
    @SerialName("Other")
    public data object Other : LaunchSource()

    @Serializable
    @SerialName("BraleVo")
    public data class BraleVo(val galleryInStack: Boolean) : LaunchSource()
}
