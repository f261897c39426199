/*
 * Stand-in for the scanner's frame source (the camera, through CameraX and ML Kit) on a device
 * without a camera (Robolectric has none): the scanner that would bind the camera waits here
 * instead, and a barcode handed to [scan] reaches it as ML Kit's reading of a frame does, through
 * the scanner's own result path. A device with a camera scans its frames instead.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource

object CameraFrameStandIn {
    private var scanner: SwiftlyMLKitLifecycleMixinImpl? = null

    /** True where the device has no camera, so that [scanner] waits here for its barcodes. */
    internal fun standsInFor(scanner: SwiftlyMLKitLifecycleMixinImpl, context: Context): Boolean {
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return false
        this.scanner = scanner
        return true
    }

    internal fun release(scanner: SwiftlyMLKitLifecycleMixinImpl) {
        if (this.scanner === scanner) this.scanner = null
    }

    /** A frame in which ML Kit reads [rawValue] as a barcode of [format]. */
    fun scan(rawValue: String, format: Int = Barcode.FORMAT_UPC_A) {
        scanner?.onSuccess(listOf(Barcode(ReadBarcode(rawValue, format))))
    }

    private class ReadBarcode(private val rawValue: String, private val format: Int) : BarcodeSource {
        override fun getFormat() = format
        override fun getValueType() = Barcode.TYPE_PRODUCT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = rawValue
        override fun getRawValue() = rawValue
        override fun getRawBytes() = rawValue.encodeToByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    }
}
