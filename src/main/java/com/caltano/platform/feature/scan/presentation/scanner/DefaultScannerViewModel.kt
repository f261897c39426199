/*
 * Drives a barcode scanner screen as an MVI model. Attach arguments set the scan purpose, intents
 * update model state or emit external events, and mapViewState turns that state into the screen's
 * view state. Product-search scans are looked up through the interactor: success emits an event
 * and logs the scan, and failure sets one of three error flags. A single delayed job clears those
 * flags and issues a fresh resume-scanning request id. Other purposes skip the lookup, and the
 * view's flashlight toggle routes back through onIntent so the flag flips inside handleIntent.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ProductScan
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.framework.scan.ScanError
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.UUID

class DefaultScannerViewModel(
    private val interactor: DefaultScanInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ScannerModelState, ScannerArguments, ScannerIntent, ScannerViewState, ScannerExternalEvents>(
    singleThreadDispatcher,
    ScannerModelStateFactory.INSTANCE,
    viewModelDependencies,
), ScannerViewModel {

    private val stringProvider: SwiftlyStringProvider = viewModelDependencies.stringProvider

    /**
     * Holds the pending coroutine that clears the error flags; at most one is meant to be running
     * at a time.
     */
    private var errorDismissJob: Job? = null

    override fun onAttached(args: ScannerArguments) {
        super.onAttached(args)
        // handleIntent reads modelState.scanPurpose, so the purpose from the arguments must be
        // stored here before any scan intent is handled.
        updateState { copy(scanPurpose = args.scanPurpose) }
    }

    /**
     * Scan handling branches on the stored purpose, not on anything carried by the intent; the
     * three listed purposes make the inner when exhaustive without an else branch.
     */
    override suspend fun handleIntent(currentState: ScannerModelState, intent: ScannerIntent) = when (intent) {
        is ScannerIntent.OnCodeScan -> when (modelState.scanPurpose) {
            ScanPurpose.ReturnScannedData, ScanPurpose.LoyaltyCard -> {
                // Returned-data and loyalty card scans publish the raw barcode and emit an event
                // without any product lookup.
                interactor.scannedBarcode.value = intent.data
                handleExternalEvent(ScannerExternalEvents.DidBasicScan(intent.data))
            }
            // Only product-search scans go through the lookup and its error handling.
            ScanPurpose.ProductSearch -> handleProductLookup(intent.data)
        }
        is ScannerIntent.OnToggleFlashlight -> {
            // The flag flips from its current value, so two quick toggles leave it where it
            // started.
            updateState { copy(isFlashlightEnabled = !isFlashlightEnabled) }
        }
    }

    /**
     * On success the external event is emitted first, then a ProductScan log entry pairs the
     * product id with the scanned barcode.
     */
    private suspend fun handleProductLookup(barcode: String) {
        interactor.lookUpBarcode(barcode)
            .doOnSuccess { product ->
                handleExternalEvent(ScannerExternalEvents.DidProductScan(product))
                viewModelDependencies.logger.logEvent(
                    ProductScan(productId = product.id, barcodeValue = barcode)
                )
            }
            .doOnError { error ->
                when (error) {
                    is ScanError.ProductNotFound -> {
                        updateState { copy(productNotFound = true) }
                    }
                    is ScanError.GenericError -> {
                        // Only Error.Network sets the no-connection flag; any other wrapped error
                        // is shown as unknown.
                        if (error.error == Error.Network) {
                            updateState { copy(networkError = true) }
                        } else {
                            updateState { copy(unknownError = true) }
                        }
                    }
                }
                // Clears the error flags after a delay and asks the scanner to resume.
                if (errorDismissJob == null || errorDismissJob?.isActive != true) {
                    errorDismissJob = launchActive {
                        if (errorDismissJob == null) return@launchActive
                        // Four seconds is how long an error alert stays up before the flags reset.
                        delay(4000L)
                        // All three flags are cleared together, and each resume request gets a new
                        // random id, so it always differs from the previous value.
                        updateState {
                            copy(
                                productNotFound = false,
                                unknownError = false,
                                networkError = false,
                                resumeScanningRequestId = UUID.randomUUID().toString(),
                            )
                        }
                        // Dropping the reference lets the next error start a fresh timer.
                        errorDismissJob = null
                    }
                }
            }
    }

    /**
     * The toggle's new value is ignored; the intent flips the current flag instead. The signature
     * still has to match toggleAction.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun toggleFlashlight(isOn: Boolean) {
        onIntent(ScannerIntent.OnToggleFlashlight)
    }

    override fun mapViewState(currentState: ScannerModelState): ScannerViewState {
        // Shared parts of the view state come from mapCommonState using the injected provider.
        val baseViewState = mapCommonState(currentState, stringProvider)

        // The local cast shadows the field and throws ClassCastException if the injected provider
        // is not an AndroidSwiftlyStringProvider.
        val stringProvider = stringProvider as AndroidSwiftlyStringProvider

        // True when any of the three error flags is set; this value feeds the view state's
        // isFlashlightEnabled field below.
        val isAnyError = currentState.productNotFound || currentState.unknownError || currentState.networkError
        // Error priority is productNotFound, then networkError, then unknown. An alert is always
        // built but shown only when isFlashlightEnabled, the view's show-alert flag, is true.
        val alertViewState = when {
            currentState.productNotFound -> InContentAlertViewState.Error(
                title = stringProvider.string(Strings.scan_scanner_not_found_title),
                subtitle = stringProvider.string(Strings.scan_scanner_not_found_subtitle)
            )
            // With no flag set, the else branch still builds the unknown-error alert, which stays
            // hidden because isAnyError is false.
            currentState.networkError -> InContentAlertViewState.Error(
                title = stringProvider.string(Strings.scanner_no_connection),
                icon = SemanticIcon.NoWifi
            )
            else -> InContentAlertViewState.Error(
                title = stringProvider.string(Strings.scan_scanner_unknown_error_title),
            )
        }

        // Loyalty card scans get the loyalty heading; the other purposes share the default ready
        // heading.
        val icon = when (currentState.scanPurpose) {
            ScanPurpose.ReturnScannedData, ScanPurpose.ProductSearch -> stringProvider.string(Strings.scan_scanner_ready_title)
            ScanPurpose.LoyaltyCard -> stringProvider.string(Strings.scan_scanner_loyalty_ready_title)
        }
        // The chosen title string is wrapped as raw text, not as a resource reference.
        val headline = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(icon))
        val subline = stringProvider.string(Strings.scan_scanner_ready_description)
        // The description and the flashlight row do not vary with scan purpose; only the toggle's
        // checked state follows the model.
        val flashless = SwiftlyScanViewState.Flashlight(
            swiftlyHeadlineViewState = headline,
            descriptionText = subline,
            flashlightToggleViewState = SwiftlyRowViewState.WithToggle(
                labelText = stringProvider.string(Strings.scan_scanner_flashlight_toggle_text),
                toggleState = SwiftlyToggleViewState.Loaded(
                    isChecked = currentState.isFlashlightEnabled,
                    toggleAction = ::toggleFlashlight
                ),
                showDivider = false,
            ),
        )

        // resumeScanningRequestId passes through unchanged; it changes when the dismiss job
        // generates a new id.
        return ScannerViewState(
            commonViewState = baseViewState,
            scanningErrorState = alertViewState,
            swiftlyScanViewState = flashless,
            isFlashlightEnabled = isAnyError,
            resumeScanningRequestId = currentState.resumeScanningRequestId,
        )
    }
}
