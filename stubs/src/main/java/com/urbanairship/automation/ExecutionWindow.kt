// Stand-in for Airship's execution windows (com.urbanairship.automation): see ../Airship.kt. The
// times in which a schedule may run: include rules (a) and exclude rules (b), each resolved to a
// date range around a given date.
package com.urbanairship.automation

import java.util.Date
import java.util.TimeZone
import kotlin.time.Duration

class DateRange(val a: Date, val b: Date) {
    fun contains(date: Date): Boolean = !date.before(a) && date.before(b)
}

/** A rule that resolves to the range of the given date that it covers, or null. */
fun interface ExecutionWindowRule {
    fun resolve(date: Date, timeZone: TimeZone): DateRange?
}

class ExecutionWindow(val a: List<ExecutionWindowRule>? = null, val b: List<ExecutionWindowRule>? = null)

sealed class ExecutionWindowResult {
    object Now : ExecutionWindowResult()
    class Retry(val delay: Duration) : ExecutionWindowResult()
}
