package app.deferred.bj

import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.datastorage.JavaDataStorage
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressExternalEvent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class DataStoreCorruptionLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  /**
   * Case 0 replaces p1's inputs with those carried by the captured event. Everything else in the
   * state is kept.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val event = captured as SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress
      val state = p1 as UserAddressModelState
      state.copy(inputs = event.inputs)
    }
    else -> run {
      val dataStorage = captured as JavaDataStorage
      val it = p1 as CorruptionException
      // The warning names the store and the current process id, with the exception attached so its
      // stack trace is logged.
      Log.w(JavaDataStorage::class.simpleName,"CorruptionException in ${dataStorage.name} DataStore running in process " + Process.myPid(),it)
      // Replace the corrupted store with empty preferences.
      emptyPreferences()
    }
  }
}
