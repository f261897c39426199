package app.deferred.bj

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import com.google.firebase.datastorage.JavaDataStorage
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreIntent
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.urbanairship.automation.engine.AutomationScheduleData

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class PrireTixLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  /**
   * Case 0 takes inputs from the view model's current state. Cases 1 and 2 handle storage and
   * schedules. Any other index updates the in-store processing flag.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val viewModel = captured as DefaultInputDeliveryAddressViewModel
      val state = p1 as UserAddressModelState
      val inputs = (viewModel.modelState as UserAddressModelState).inputs
      val copy = state.copy(inputs = inputs)
      copy
    }
    1 -> run {
      val dataStorage = captured as JavaDataStorage
      val context = p1 as Context
      // The migration reads the SharedPreferences file named after the store. The list always
      // holds exactly one migration.
      listOf(SharedPreferencesMigration(context,dataStorage.name))
    }
    2 -> run {
      val scheduleData = p1 as AutomationScheduleData
      // This changes scheduleData in place, using wall-clock milliseconds, and then returns the
      // same instance.
      scheduleData.executionInvalidated(System.currentTimeMillis())
      scheduleData
    }
    else -> run {
      val intent = captured as PrireTixInStoreIntent
      val state = p1 as PrireTixInStoreViewModelState
      // Any intent other than OnStoreSelectionProcessingChanged throws ClassCastException here.
      state.copy(isStoreSelectionProcessing = (intent as PrireTixInStoreIntent.OnStoreSelectionProcessingChanged).isProcessing)
    }
  }
}
