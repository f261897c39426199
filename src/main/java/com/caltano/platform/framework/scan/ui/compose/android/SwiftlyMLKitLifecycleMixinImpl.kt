/*
 * Runs CameraX preview and ML Kit barcode detection for one PreviewView, driven by the owner's
 * lifecycle. Construction registers an observer whose onCreate builds the executor, detector and
 * ImageAnalysis that later steps need, and whose onDestroy closes them. resumeScanning raises the
 * scanning flag and, at most once, binds preview and analysis to the back camera. Frames flow
 * through analyze to onSuccess or onFailure, and onSuccess reports one code and then clears
 * scanning.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import android.annotation.SuppressLint
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import app.scan.ui.TorchToggleListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SwiftlyMLKitLifecycleMixinImpl(
    val previewView: PreviewView,
    val lifecycleOwner: LifecycleOwner,
    val onNewCodeScanned: (code: String, symbology: String) -> Unit,
    val onScanFailed: (Exception) -> Unit,
    val onScanSettingsApplied: (Boolean) -> Unit
) : ImageAnalysis.Analyzer, OnSuccessListener<List<Barcode>>, OnFailureListener {

    /**
     * These are assigned in onCreate. Reading them before the owner reaches CREATED throws, since
     * they are lateinit.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var barcodeScanner: BarcodeScanner
    internal lateinit var imageAnalysis: ImageAnalysis

    /**
     * providerRequested is set as soon as a request is made, and cameraStarted once binding
     * finishes. Together they stop resumeScanning from binding twice.
     */
    internal var cameraStarted: Boolean = false
    internal var scanning: Boolean = false
    internal var providerRequested: Boolean = false
    /**
     * This is set from the bound camera and invoked by the Compose update block. It is null before
     * binding and after destroy.
     */
    internal var scanSession: TorchToggleListener? = null

    private val defaultObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            val executor = Executors.newSingleThreadExecutor()
            cameraExecutor = executor

            barcodeScanner = BarcodeScanning.getClient()

            imageAnalysis = ImageAnalysis.Builder().build().apply {
                setAnalyzer(cameraExecutor, this@SwiftlyMLKitLifecycleMixinImpl)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            CameraFrameStandIn.release(this@SwiftlyMLKitLifecycleMixinImpl)
            barcodeScanner.close()
            cameraExecutor.shutdownNow()
            cameraStarted = false
            scanSession = null
        }

        override fun onPause(owner: LifecycleOwner) {
            scanning = false
        }

        override fun onResume(owner: LifecycleOwner) {
            resumeScanning()
        }
    }

    init {
        // An observer added to an owner already past CREATED receives the missed events at once,
        // so onCreate can run right here.
        lifecycleOwner.lifecycle.addObserver(defaultObserver)
    }

    fun initialize(initializationExtras: Map<String, Any>) {
        // Only RESUMED reports true; for example, while the owner is merely STARTED the callback
        // gets false.
        val isResumed = lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
        onScanSettingsApplied(isResumed)
    }

    fun resumeScanning() {
        scanning = true
        // The flag is raised before this check, so a call after a pause re-enables detection even
        // when the camera is already bound or pending.
        if (cameraStarted || providerRequested) {
            return
        }
        providerRequested = true
        if (CameraFrameStandIn.standsInFor(this, previewView.context)) return

        val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
        // This listener runs on the main thread once the provider future completes. Binding to
        // lifecycleOwner lets CameraX stop preview and analysis as the owner stops.
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                scanSession = TorchToggleListener(cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                ) as LifecycleCamera)
                cameraStarted = true
            },
            ContextCompat.getMainExecutor(previewView.context)
        )
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(image)
            .addOnSuccessListener(this)
            .addOnFailureListener(this)
            .addOnCompleteListener { imageProxy.close() }
    }

    override fun onSuccess(result: List<Barcode>?) {
        if (!scanning) {
            return
        }
        // Only the first barcode with a non-empty value is reported, then scanning stops until resumed
        val successfulResult = result.orEmpty().firstOrNull {
            it.rawValue.orEmpty().isNotEmpty()
        } ?: return
        scanning = false

        // This cannot be null here, because the filter above kept only non-empty raw values.
        val code = successfulResult.rawValue ?: error("Required value was null.")
        // Maps ML Kit format constants to names. For example, FORMAT_ITF yields
        // ITFCartonCode_Gtin14, and any unlisted format yields Unknown.
        val symbology = when (successfulResult.format) {
            Barcode.FORMAT_CODE_39 -> "CODE_39"
            Barcode.FORMAT_UPC_A -> "UPC_A"
            Barcode.FORMAT_UPC_E -> "UPC_E"
            Barcode.FORMAT_QR_CODE -> "QRCode"
            Barcode.FORMAT_EAN_8 -> "EAN_8"
            Barcode.FORMAT_EAN_13 -> "EAN_13"
            Barcode.FORMAT_ITF -> "ITFCartonCode_Gtin14"
            else -> "Unknown"
        }
        onNewCodeScanned(code, symbology)
    }

    override fun onFailure(exception: Exception) {
        onScanFailed(exception)
    }
}
