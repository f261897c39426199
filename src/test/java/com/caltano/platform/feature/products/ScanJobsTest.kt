package com.caltano.platform.feature.products

import android.Manifest
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.caltano.platform.framework.scan.ui.compose.android.CameraFrameStandIn
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The scanner, from the Scan tab: a barcode in the camera's frame (handed to the scanner through
 * the frame source's stand-in, as the phone has no camera) is looked up in the catalog.
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    @Before
    fun theShopperLetsTheAppUseTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun aScannedBarcodeOpensItsProductAndAnUnknownOneIsNotFound() {
        launch().use {
            tab("Scan")
            CameraFrameStandIn.scan("000000000009")
            // Read as it shows: the view model's own clock (real time) takes it away after 4 s (below).
            waitFor(hasText("Scan scanner not found"))
            compose.onNodeWithTag("SwiftlyAlertTitle", useUnmergedTree = true).assertTextEquals("Scan scanner not found")
            // The alert goes after four seconds (of the view model's own clock), and the scanner reads again.
            Thread.sleep(4500)
            runTheApp(1)
            compose.onNodeWithTag("SwiftlyAlertTitle", useUnmergedTree = true).assertDoesNotExist()
            CameraFrameStandIn.scan("000000000002")
            runTheApp(3)
            compose.onNodeWithText("Product details").assertExists()
            compose.onNodeWithText("Whole Milk 1 gal").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}
