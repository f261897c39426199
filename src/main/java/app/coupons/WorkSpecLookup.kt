/*
 * Acts as a function object whose kind picks one of two unrelated jobs. Kind 0 takes a
 * CouponsListModelState and returns a copy that moves arg from the claiming-error ids into the
 * claiming-loading ids. Any other kind takes a SQLiteConnection, looks up the workspec row whose
 * id equals arg, and maps its columns into a WorkSpec, or returns null when no row matches. Column
 * positions are resolved by name before any row is read, so a missing column throws at once, and
 * the statement is closed in a finally block whether mapping succeeds or throws. The file-level
 * suppression allows references to imported members that are otherwise invisible to this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers
import androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy
import androidx.work.impl.model.WorkTypeConverters.intToNetworkType
import androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy
import androidx.work.impl.model.WorkTypeConverters.intToState
import androidx.work.impl.model.WorkTypeConverters.toNetworkRequest
import androidx.work.impl.utils.NetworkRequestCompat
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

/**
 * arg is the coupon id for kind 0 and the work spec id for every other kind; the caller must pass
 * the input type that matches kind, since each branch casts without checking and throws
 * ClassCastException on a mismatch.
 */
class WorkSpecLookup(@JvmField val arg: String, @JvmField val kind: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (kind) {
    // Adds the id to the loading collection and removes it from the error collection in one copy.
    // For example, claiming "c1" after a failed claim leaves "c1" in loading and no longer in
    // error. All other state fields are carried over unchanged.
    0 -> (input as CouponsListModelState).let { state ->
      state.copy(claimingLoadingCouponIds = state.claimingLoadingCouponIds + arg,
          claimingErrorCouponIds = state.claimingErrorCouponIds - arg)
    }
    // Loads the work spec with the given id, or null if there is none.
    else -> run {
      // Requires a SQLiteConnection as input; any other type fails here before a statement exists.
      val _connection: SQLiteConnection = input as SQLiteConnection
      // The statement is prepared before the try block, so if prepare itself fails there is
      // nothing to close; once it exists, this method owns it until the finally block.
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM workspec WHERE id=?")
      try {
        // Bind positions are 1-based, so the single placeholder in the query is position 1 and
        // receives arg as text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, arg)
        // Each index is looked up by column name rather than assumed from the select order.
        // getColumnIndexOrThrow throws if the name is absent, so a table missing any of these
        // columns fails before a row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt, "worker_class_name")
        val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt,
            "input_merger_class_name")
        val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
        val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
        val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
        val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt, "interval_duration")
        val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
        val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt, "run_attempt_count")
        val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
        val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt,
            "backoff_delay_duration")
        val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
        val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt,
            "minimum_retention_duration")
        val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt,
            "schedule_requested_at")
        val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt, "run_in_foreground")
        val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt,
            "out_of_quota_policy")
        val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
        val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(_stmt,
            "next_schedule_time_override")
        val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = getColumnIndexOrThrow(_stmt,
            "next_schedule_time_override_generation")
        val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
        val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
        val _columnIndexOfBackoffOnSystemInterruptions: Int = getColumnIndexOrThrow(_stmt,
            "backoff_on_system_interruptions")
        val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(_stmt,
            "required_network_type")
        val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(_stmt,
            "required_network_request")
        val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt, "requires_charging")
        val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt,
            "requires_device_idle")
        val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(_stmt,
            "requires_battery_not_low")
        val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(_stmt,
            "requires_storage_not_low")
        val _columnIndexOfTriggerContentUpdateDelay: Int = getColumnIndexOrThrow(_stmt,
            "trigger_content_update_delay")
        val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(_stmt,
            "trigger_max_content_delay")
        val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(_stmt,
            "content_uri_triggers")
        // Declared without a value and assigned exactly once in each branch below, either the
        // built WorkSpec or null.
        val _result: WorkSpec?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpState: WorkInfo.State
          // State is stored as an integer code. It is read as a Long, narrowed to Int and
          // converted back to WorkInfo.State by intToState.
          _tmpState = intToState(_stmt.getLong(_columnIndexOfState).toInt())
          val _tmpWorkerClassName: String
          _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
          val _tmpInputMergerClassName: String
          _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
          val _tmpInput: Data
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfInput)
          // The input blob is deserialized into a Data object; output is handled the same way
          // below.
          _tmpInput = Data.fromByteArray(_tmp)
          val _tmpOutput: Data
          val _tmp_1: ByteArray
          _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
          _tmpOutput = Data.fromByteArray(_tmp_1)
          val _tmpInitialDelay: Long
          _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
          val _tmpIntervalDuration: Long
          _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
          val _tmpFlexDuration: Long
          _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
          val _tmpRunAttemptCount: Int
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits of values outside the Int range.
          _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
          val _tmpBackoffPolicy: BackoffPolicy
          _tmpBackoffPolicy = intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
          val _tmpBackoffDelayDuration: Long
          _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
          val _tmpLastEnqueueTime: Long
          _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
          val _tmpMinimumRetentionDuration: Long
          _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
          val _tmpScheduleRequestedAt: Long
          _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
          val _tmpRunInForeground: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
          // Booleans are stored as integers and any non-zero value counts as true, so 0 gives
          // false while 1 or 2 give true.
          _tmpRunInForeground = _tmp_2 != 0
          val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
          _tmpOutOfQuotaPolicy =
              intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
          val _tmpPeriodCount: Int
          _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
          val _tmpGeneration: Int
          _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
          val _tmpNextScheduleTimeOverride: Long
          _tmpNextScheduleTimeOverride =
              _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
          val _tmpNextScheduleTimeOverrideGeneration: Int
          _tmpNextScheduleTimeOverrideGeneration =
              _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
          val _tmpStopReason: Int
          _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
          val _tmpTraceTag: String?
          if (_stmt.isNull(_columnIndexOfTraceTag)) {
            _tmpTraceTag = null
          } else {
            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
          }
          val _tmpBackoffOnSystemInterruptions: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
          }
          val _tmp_4: Int? = _tmp_3
          _tmpBackoffOnSystemInterruptions = _tmp_4?.let { it != 0 }
          val _tmpRequiredNetworkType: NetworkType
          _tmpRequiredNetworkType =
              intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
          val _tmpRequiredNetworkRequest: NetworkRequestCompat
          val _tmp_5: ByteArray
          _tmp_5 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
          // The stored network request blob is rebuilt into a NetworkRequestCompat that
          // Constraints takes together with the plain network type.
          _tmpRequiredNetworkRequest = toNetworkRequest(_tmp_5)
          val _tmpRequiresCharging: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
          _tmpRequiresCharging = _tmp_6 != 0
          val _tmpRequiresDeviceIdle: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
          _tmpRequiresDeviceIdle = _tmp_7 != 0
          val _tmpRequiresBatteryNotLow: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
          _tmpRequiresBatteryNotLow = _tmp_8 != 0
          val _tmpRequiresStorageNotLow: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
          _tmpRequiresStorageNotLow = _tmp_9 != 0
          val _tmpTriggerContentUpdateDelay: Long
          _tmpTriggerContentUpdateDelay =
              _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
          val _tmpTriggerMaxContentDelay: Long
          _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
          val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
          val _tmp_10: ByteArray
          _tmp_10 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
          // Content URI triggers are stored as one blob and decoded into a set.
          _tmpContentUriTriggers = byteArrayToSetOfTriggers(_tmp_10)
          val _tmpConstraints: Constraints
          // The constraint columns are grouped into a single Constraints value first, because
          // WorkSpec takes them as one argument.
          _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType,
              _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow,
              _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay,
              _tmpContentUriTriggers)
          // The arguments are positional and must stay in the constructor's order; swapping two
          // values of the same type, such as two Long durations, would still compile but store the
          // wrong fields.
          _result = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName,
              _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration,
              _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration,
              _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt,
              _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration,
              _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason,
              _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Runs on both the normal and the exception path, so the statement is always released.
        _stmt.close()
      }
    }
  }
}
