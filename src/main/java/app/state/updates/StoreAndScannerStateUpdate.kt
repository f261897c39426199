/*
 * Copies one identifier from the payload into the parent state, chosen by kind: 0 takes storeId
 * from a StoreDetailV2 into StoreDetailsModelStateV2, and any other kind takes scanPurpose from
 * ScannerArguments into ScannerModelState.
 */
package app.state.updates

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2
import com.caltano.platform.feature.scan.presentation.scanner.ScannerArguments
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState

class StoreAndScannerStateUpdate(
   private val payload: Any,
   private val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(parentState: Any?): Any? = when(kind) {
      0 -> {
         val store = payload as StoreDetailV2
         val parent = parentState as StoreDetailsModelStateV2
         parent.copy(storeId = store.storeId)
      }
      else -> {
         // Payload and parent types must match the kind, or the casts throw ClassCastException.
         val arguments = payload as ScannerArguments
         val parent = parentState as ScannerModelState
         parent.copy(scanPurpose = arguments.scanPurpose)
      }
   }
}
