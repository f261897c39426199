package app.deferred.bj

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.datastorage.JavaDataStorage
import com.urbanairship.automation.engine.AutomationScheduleData

/**
 * Branches split out of PrireTixLambda (selectors 1 and 2) and DataStoreCorruptionLambda (its other
 * selector): copies of lambdas inside Firebase's data storage (its SharedPreferences migration and
 * corruption handler) and Airship's automation engine (a schedule's invalidation), whose classes
 * the served Firebase and the Airship stand-in don't have. Left out of the build.
 */
public class DataStorageLambdaPieces(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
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
