package com.caltano.platform.util.android

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone app with a number ready to call.
 */
class AndroidPhoneNumberAction(private val context: Context) {
    fun initiatePhoneCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
