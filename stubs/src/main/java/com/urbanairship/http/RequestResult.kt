// Stand-in for Airship's request result (com.urbanairship.http): see ../Airship.kt. Nothing is sent
// to Airship here; the app only writes a result into its log.
package com.urbanairship.http

data class RequestResult(val status: Int)
