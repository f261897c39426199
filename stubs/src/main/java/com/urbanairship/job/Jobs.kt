// Stand-in for Airship's job dispatcher (com.urbanairship.job): see ../Airship.kt. Jobs wait in
// the dispatcher by their action; a new job replaces a waiting one of the same action, or is
// dropped for it, as its conflict strategy says. Nothing runs them here.
package com.urbanairship.job

import android.content.Context

class JobInfo private constructor(
    val action: String,
    val airshipComponent: Class<*>?,
    val conflictStrategy: Int,
    val isNetworkAccessRequired: Boolean,
) {
    object ConflictStrategy {
        const val REPLACE = 0
        const val KEEP = 1
    }

    class Builder internal constructor() {
        private var action = ""
        private var component: Class<*>? = null
        private var conflictStrategy = ConflictStrategy.REPLACE
        private var networkAccessRequired = false

        fun setAction(action: String) = apply { this.action = action }
        fun setAirshipComponent(component: Class<*>) = apply { this.component = component }
        fun setConflictStrategy(strategy: Int) = apply { conflictStrategy = strategy }
        fun setNetworkAccessRequired(required: Boolean) = apply { networkAccessRequired = required }
        fun build() = JobInfo(action, component, conflictStrategy, networkAccessRequired)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class JobDispatcher private constructor() {
    private val waiting = LinkedHashMap<String, JobInfo>()

    /** The jobs that wait, by action. */
    val pendingJobs: List<JobInfo> get() = synchronized(waiting) { waiting.values.toList() }

    fun dispatch(job: JobInfo) = synchronized(waiting) {
        if (job.conflictStrategy == JobInfo.ConflictStrategy.REPLACE || job.action !in waiting) waiting[job.action] = job
    }

    companion object {
        private val shared = JobDispatcher()

        @JvmStatic fun shared(context: Context): JobDispatcher = shared
    }
}
