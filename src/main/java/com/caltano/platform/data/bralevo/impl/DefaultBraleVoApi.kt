package com.caltano.platform.data.bralevo.impl

import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import com.caltano.platform.swiftlyservice.bralevo.api.ScanRoutesApi

/**
 * Holds the receipt scan APIs. Only [scanRoutesApi] is kept; [scanReceiptApi]
 * is accepted but not stored.
 */
public class DefaultBraleVoApi(
    scanReceiptApi: ReceiptScannerApi,
    public val scanRoutesApi: ScanRoutesApi,
)
