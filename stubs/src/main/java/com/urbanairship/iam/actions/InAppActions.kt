// Stand-in for Airship's in-app actions (com.urbanairship.iam.actions): see ../../Airship.kt.
// A landing page opens its url; schedules are added to and cancelled from in-app automation.
package com.urbanairship.iam.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.urbanairship.Airship
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult
import com.urbanairship.actions.ActionValue
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.automation.inAppAutomation

/** Shows a landing page: opens its url, when the url allow list allows it. */
class LandingPageAction(private val contextProvider: (() -> Context)?) : Action() {
    private fun url(arguments: ActionArguments) = arguments.value.getString() ?: arguments.value.getMap()?.opt("url")?.getString()

    override fun acceptsArguments(arguments: ActionArguments) = Airship.urlAllowList.isAllowed(url(arguments))

    override fun perform(arguments: ActionArguments): ActionResult {
        val context = contextProvider?.invoke() ?: Airship.application
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url(arguments))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return ActionResult.newEmptyResult()
    }
}

/** Adds a schedule, a map with its "id"; answers the id. */
class ScheduleAction(private val automationProvider: (() -> InAppAutomation)?) : Action() {
    override fun acceptsArguments(arguments: ActionArguments) = arguments.value.getMap()?.opt("id")?.getString() != null

    override fun perform(arguments: ActionArguments): ActionResult {
        val id = arguments.value.getMap()!!.opt("id").requireString()
        (automationProvider?.invoke() ?: Airship.inAppAutomation).schedule(id, arguments.value.toJsonValue())
        return ActionResult.newResult(ActionValue.wrap(id))
    }
}

/** Cancels schedules: "all", or {"ids": [id]}; answers how many were cancelled. */
class CancelSchedulesAction(private val automationProvider: (() -> InAppAutomation)?) : Action() {
    override fun acceptsArguments(arguments: ActionArguments) =
        arguments.value.getString() == "all" || arguments.value.getMap()?.opt("ids")?.isJsonList == true

    override fun perform(arguments: ActionArguments): ActionResult {
        val automation = automationProvider?.invoke() ?: Airship.inAppAutomation
        val cancelled = if (arguments.value.getString() == "all") automation.cancelAll()
        else automation.cancelSchedules(arguments.value.getMap()!!.opt("ids").optList().mapNotNull { it.getString() })
        return ActionResult.newResult(ActionValue.wrap(cancelled))
    }
}
