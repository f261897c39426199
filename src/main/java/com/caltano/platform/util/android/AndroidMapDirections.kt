package com.caltano.platform.util.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Lets the shopper pick a map app that shows the way to [SwiftlyLatLong] coordinates.
 */
class AndroidMapDirections(private val context: Context) {
    /**
     * Android's app chooser, titled [title], lists every installed map app, so the named choices
     * (Apple, Google, Waze), the message and the cancel label are not shown separately here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun launchMapDirections(
        coordinates: SwiftlyLatLong,
        title: String,
        message: String,
        apple: String,
        google: String,
        waze: String,
        cancel: String,
    ) {
        val location = "${coordinates.latitude},${coordinates.longitude}"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$location?q=$location"))
        val chooser = Intent.createChooser(mapIntent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
