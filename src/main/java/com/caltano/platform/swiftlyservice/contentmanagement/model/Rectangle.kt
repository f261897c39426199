package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param left Left coordinate of rectangle
 * @param top Top coordinate of rectangle
 * @param right Right coordinate of rectangle
 * @param bottom Bottom coordinate of rectangle
 */
@Serializable
public data class Rectangle(

    @SerialName(value = "left") @Required public val left: kotlin.Float,

    @SerialName(value = "top") @Required public val top: kotlin.Float,

    @SerialName(value = "right") @Required public val right: kotlin.Float,

    @SerialName(value = "bottom") @Required public val bottom: kotlin.Float
)
