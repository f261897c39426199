// Stand-in for Airship's HTTP request (com.urbanairship.http): see ../Airship.kt. Nothing is sent
// to Airship here; the app only writes a request into its log.
package com.urbanairship.http

import android.net.Uri

data class Request(val url: Uri?, val method: String, val body: String? = null)
