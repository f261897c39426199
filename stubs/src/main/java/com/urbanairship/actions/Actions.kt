// Stand-in for Airship's actions (com.urbanairship.actions): see ../Airship.kt. The registry
// keeps entries under names; a run request finds the entry, checks its predicate and the action's
// arguments, and runs it with its value, situation and metadata, reporting the result.
package com.urbanairship.actions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.urbanairship.Airship
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue

/** An action's value: a JSON value. */
class ActionValue(private val jsonValue: JsonValue = JsonValue.NULL) : JsonSerializable {
    val isNull: Boolean get() = jsonValue.isNull
    fun getString(): String? = jsonValue.getString()
    fun getMap(): JsonMap? = jsonValue.getMap()
    fun getList(): JsonList? = jsonValue.list
    override fun toJsonValue(): JsonValue = jsonValue
    override fun equals(other: Any?) = other is ActionValue && other.jsonValue == jsonValue
    override fun hashCode() = jsonValue.hashCode()
    override fun toString() = jsonValue.toString()

    companion object {
        @JvmStatic fun wrap(any: Any?): ActionValue = ActionValue(JsonValue.wrap(any))
    }
}

class ActionArguments(val situation: Int, val value: ActionValue, val metadata: Bundle?)

class ActionResult private constructor(val status: Status, val value: ActionValue, val exception: Exception?) {
    enum class Status { COMPLETED, REJECTED_ARGUMENTS, ACTION_NOT_FOUND, EXECUTION_ERROR }

    companion object {
        @JvmStatic fun newResult(value: ActionValue?) = ActionResult(Status.COMPLETED, value ?: ActionValue(), null)
        @JvmStatic fun newEmptyResult() = ActionResult(Status.COMPLETED, ActionValue(), null)
        @JvmStatic fun newErrorResult(exception: Exception) = ActionResult(Status.EXECUTION_ERROR, ActionValue(), exception)
        internal fun of(status: Status) = ActionResult(status, ActionValue(), null)
    }
}

abstract class Action {
    /** Whether the action can run with these arguments; by default, with any. */
    open fun acceptsArguments(arguments: ActionArguments): Boolean = true

    abstract fun perform(arguments: ActionArguments): ActionResult

    /** Runs the action: rejected arguments and thrown errors become results. */
    fun run(arguments: ActionArguments): ActionResult = try {
        if (acceptsArguments(arguments)) perform(arguments) else ActionResult.of(ActionResult.Status.REJECTED_ARGUMENTS)
    } catch (e: Exception) {
        ActionResult.newErrorResult(e)
    }

    companion object {
        const val SITUATION_MANUAL_INVOCATION = 0
        const val SITUATION_PUSH_RECEIVED = 1
        const val SITUATION_PUSH_OPENED = 2
        const val SITUATION_WEB_VIEW_INVOCATION = 3
        const val SITUATION_FOREGROUND_NOTIFICATION_ACTION_BUTTON = 4
        const val SITUATION_BACKGROUND_NOTIFICATION_ACTION_BUTTON = 5
        const val SITUATION_AUTOMATION = 6
    }
}

fun interface ActionCompletionCallback {
    fun onFinish(arguments: ActionArguments, result: ActionResult)
}

class ActionRegistry {
    /** Decides whether an entry's action may run with the arguments. */
    fun interface Predicate {
        fun apply(arguments: ActionArguments): Boolean
    }

    class Entry(val action: Action, val predicate: Predicate? = null) {
        /** The form the app's default entries use: the last argument tells which others were left at their defaults. */
        constructor(action: Action, predicate: Predicate?, defaultsMask: Int) : this(action, predicate)
    }

    private val suppliers = HashMap<String, () -> Entry>()
    private val entries = HashMap<String, Entry>()

    /** Registers an entry under each name; it is made the first time one of them is looked up. */
    fun registerEntry(names: Set<String>, entrySupplier: () -> Entry) = synchronized(this) {
        val shared = lazy(entrySupplier)
        names.forEach { entries.remove(it); suppliers[it] = { shared.value } }
    }

    fun registerAction(action: Action, vararg names: String) = registerEntry(names.toSet()) { Entry(action) }

    fun getEntry(name: String): Entry? = synchronized(this) {
        entries[name] ?: suppliers[name]?.invoke()?.also { entries[name] = it }
    }

    fun removeEntry(name: String) = synchronized(this) { entries.remove(name); suppliers.remove(name); Unit }
}

class ActionRunRequest private constructor(private val actionName: String?, private val action: Action?) {
    class ActionRunResult(val arguments: ActionArguments, val result: ActionResult)

    private var value = ActionValue()
    private var situation = Action.SITUATION_MANUAL_INVOCATION
    private var metadata: Bundle? = null

    fun setValue(value: Any?) = apply { this.value = value as? ActionValue ?: ActionValue.wrap(value) }
    fun setSituation(situation: Int) = apply { this.situation = situation }
    fun setMetadata(metadata: Bundle?) = apply { this.metadata = metadata }

    /** Runs the action now, on this thread. */
    fun runSync(): ActionResult = runWithArguments().result

    /** Runs the action on the main thread and hands the result to the callback there. */
    @JvmOverloads
    fun run(callback: ActionCompletionCallback? = null) {
        Handler(Looper.getMainLooper()).post {
            val run = runWithArguments()
            callback?.onFinish(run.arguments, run.result)
        }
    }

    private fun runWithArguments(): ActionRunResult {
        val arguments = ActionArguments(situation, value, metadata)
        val entry = action?.let { ActionRegistry.Entry(it) } ?: actionName?.let { Airship.actionRegistry.getEntry(it) }
            ?: return ActionRunResult(arguments, ActionResult.of(ActionResult.Status.ACTION_NOT_FOUND))
        if (entry.predicate?.apply(arguments) == false) {
            return ActionRunResult(arguments, ActionResult.of(ActionResult.Status.REJECTED_ARGUMENTS))
        }
        return ActionRunResult(arguments, entry.action.run(arguments))
    }

    companion object {
        @JvmStatic fun createRequest(actionName: String) = ActionRunRequest(actionName, null)
        @JvmStatic fun createRequest(action: Action) = ActionRunRequest(null, action)
    }
}

/** Lets an action run in every situation but a push that was only received. */
internal val notOnPushReceived = ActionRegistry.Predicate { it.situation != Action.SITUATION_PUSH_RECEIVED }
