/*
 * Maps a single argument by kind to one of three results: an updated CouponsListModelState, a list
 * of WorkSpec rows, or Unit. The work spec branch prepares one SELECT and resolves every column
 * index by name before stepping. It then builds one WorkSpec per row, with a nested Constraints
 * value built from the constraint columns. Nothing is cached between calls, so each invocation
 * runs the query again against the connection it is given.
 */
package app.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

/**
 * kind 0 copies the selected ordering into the refined one. kind 1 reads work spec rows from the
 * connection. Any other kind is a collapsed balance style's default tap, and p1 must then be a String or the
 * cast throws.
 */
class WorkSpecQueryMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * The kind given to the constructor fixes the branch for every call, and p1 must match the
     * type that branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = p1 as CouponsListModelState
                // After this, refineSheetCurrentlySelectedOrderingId equals selectedOrderingId,
                // including when both are null; no other field changes.
                state.copy(refineSheetCurrentlySelectedOrderingId = state.selectedOrderingId)
            }
            1 -> {
                // Any argument that is not a connection, null included, makes this cast throw.
                val connection = p1 as SQLiteConnection
                // Only rows with state 0 whose schedule_requested_at is not -1 are selected.
                // SELECT * returns every workspec column, and the name lookups below rely on that.
                connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1").use { statement ->
                    val columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val columnIndexOfState = getColumnIndexOrThrow(statement, "state")
                    val columnIndexOfWorkerClassName = getColumnIndexOrThrow(statement, "worker_class_name")
                    val columnIndexOfInputMergerClassName = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val columnIndexOfInput = getColumnIndexOrThrow(statement, "input")
                    val columnIndexOfOutput = getColumnIndexOrThrow(statement, "output")
                    val columnIndexOfInitialDelay = getColumnIndexOrThrow(statement, "initial_delay")
                    val columnIndexOfIntervalDuration = getColumnIndexOrThrow(statement, "interval_duration")
                    val columnIndexOfFlexDuration = getColumnIndexOrThrow(statement, "flex_duration")
                    val columnIndexOfRunAttemptCount = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val columnIndexOfBackoffPolicy = getColumnIndexOrThrow(statement, "backoff_policy")
                    val columnIndexOfBackoffDelayDuration = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val columnIndexOfLastEnqueueTime = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val columnIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val columnIndexOfScheduleRequestedAt = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val columnIndexOfRunInForeground = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val columnIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val columnIndexOfPeriodCount = getColumnIndexOrThrow(statement, "period_count")
                    val columnIndexOfGeneration = getColumnIndexOrThrow(statement, "generation")
                    val columnIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val columnIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val columnIndexOfStopReason = getColumnIndexOrThrow(statement, "stop_reason")
                    val columnIndexOfTraceTag = getColumnIndexOrThrow(statement, "trace_tag")
                    val columnIndexOfBackoffOnSystemInterruptions = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    // The constraint columns from here on are read only to build the nested
                    // Constraints value below.
                    val columnIndexOfRequiredNetworkType = getColumnIndexOrThrow(statement, "required_network_type")
                    val columnIndexOfRequiredNetworkRequest = getColumnIndexOrThrow(statement, "required_network_request")
                    val columnIndexOfRequiresCharging = getColumnIndexOrThrow(statement, "requires_charging")
                    val columnIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val columnIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val columnIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val columnIndexOfTriggerContentUpdateDelay = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val columnIndexOfTriggerMaxContentDelay = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    // content_uri_triggers is a blob that byteArrayToSetOfTriggers turns into a
                    // set of triggers. The input and output blobs are decoded the same way through
                    // Data.fromByteArray.
                    val columnIndexOfContentUriTriggers = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    // An empty result leaves this list empty rather than returning null.
                    val list = ArrayList<WorkSpec>()
                    // Each step advances one row. Integer flag columns such as requires_charging
                    // become Boolean through != 0, so a stored 1 gives true and 0 gives false.
                    // Counts such as run_attempt_count are narrowed from Long with toInt.
                    while (statement.step()) {
                        // The arguments are positional, so their order must match the WorkSpec and
                        // Constraints constructors. Swapping two Long reads, such as initial_delay
                        // and interval_duration, would still compile but would store the values in
                        // the wrong fields.
                        val item =
                            WorkSpec(
                                statement.getText(columnIndexOfId),
                                WorkTypeConverters.intToState(statement.getLong(columnIndexOfState).toInt()),
                                statement.getText(columnIndexOfWorkerClassName),
                                statement.getText(columnIndexOfInputMergerClassName),
                                Data.fromByteArray(statement.getBlob(columnIndexOfInput)),
                                Data.fromByteArray(statement.getBlob(columnIndexOfOutput)),
                                statement.getLong(columnIndexOfInitialDelay),
                                statement.getLong(columnIndexOfIntervalDuration),
                                statement.getLong(columnIndexOfFlexDuration),
                                Constraints(
                                    WorkTypeConverters.toNetworkRequest(statement.getBlob(columnIndexOfRequiredNetworkRequest)),
                                    WorkTypeConverters.intToNetworkType(statement.getLong(columnIndexOfRequiredNetworkType).toInt()),
                                    statement.getLong(columnIndexOfRequiresCharging).toInt() != 0,
                                    statement.getLong(columnIndexOfRequiresDeviceIdle).toInt() != 0,
                                    statement.getLong(columnIndexOfRequiresBatteryNotLow).toInt() != 0,
                                    statement.getLong(columnIndexOfRequiresStorageNotLow).toInt() != 0,
                                    statement.getLong(columnIndexOfTriggerContentUpdateDelay),
                                    statement.getLong(columnIndexOfTriggerMaxContentDelay),
                                    WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(columnIndexOfContentUriTriggers)),
                                ),
                                statement.getLong(columnIndexOfRunAttemptCount).toInt(),
                                WorkTypeConverters.intToBackoffPolicy(statement.getLong(columnIndexOfBackoffPolicy).toInt()),
                                statement.getLong(columnIndexOfBackoffDelayDuration),
                                statement.getLong(columnIndexOfLastEnqueueTime),
                                statement.getLong(columnIndexOfMinimumRetentionDuration),
                                statement.getLong(columnIndexOfScheduleRequestedAt),
                                statement.getLong(columnIndexOfRunInForeground).toInt() != 0,
                                WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(columnIndexOfOutOfQuotaPolicy).toInt()),
                                statement.getLong(columnIndexOfPeriodCount).toInt(),
                                statement.getLong(columnIndexOfGeneration).toInt(),
                                statement.getLong(columnIndexOfNextScheduleTimeOverride),
                                statement.getLong(columnIndexOfNextScheduleTimeOverrideGeneration).toInt(),
                                statement.getLong(columnIndexOfStopReason).toInt(),
                                if (statement.isNull(columnIndexOfTraceTag)) {
                                    // trace_tag is checked with isNull first, so a NULL column
                                    // becomes a Kotlin null instead of being read with getText.
                                    null
                                } else {
                                    statement.getText(columnIndexOfTraceTag)
                                },
                                if (statement.isNull(columnIndexOfBackoffOnSystemInterruptions)) {
                                    // backoff_on_system_interruptions has three states: NULL stays
                                    // null, 0 becomes false, and any other integer, such as 1 or
                                    // 2, becomes true.
                                    null
                                } else {
                                    statement.getLong(columnIndexOfBackoffOnSystemInterruptions).toInt() != 0
                                },
                            )
                        list.add(item)
                    }
                    // The list is returned as the result of use, which closes the statement after
                    // the loop, or earlier if a read throws.
                    list
                }
            }
            // The collapsed balance style's default headline tap: it ignores the string.
            else -> { p1 as String; Unit }
        }
    }
}
