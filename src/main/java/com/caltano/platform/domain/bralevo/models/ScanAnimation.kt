/*
 * Holds the URL of a scan animation to play.
 */
package com.caltano.platform.domain.bralevo.models

data class ScanAnimation(
    val animationUrl:String
)
