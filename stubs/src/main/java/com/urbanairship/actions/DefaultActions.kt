// Stand-in for Airship's built-in actions (com.urbanairship.actions): see ../Airship.kt and
// Actions.kt. Each does its work on the device: opening links in the app or the browser, sharing,
// copying, keeping attributes, events and subscriptions, turning on notifications.
package com.urbanairship.actions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.urbanairship.Airship
import com.urbanairship.analytics.Analytics
import com.urbanairship.analytics.analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.permission.Permission
import com.urbanairship.push.PushManager
import com.urbanairship.util.AppStoreUtils

internal fun ActionArguments.stringValue(): String? = value.getString() ?: value.getMap()?.opt("url")?.getString()

internal fun Context.startNewTask(intent: Intent) = startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Opens a deep link: the app's deep link listener first, else a view intent kept inside the app. */
class DeepLinkAction(private val contextProvider: (() -> Context)?) : Action() {
    override fun acceptsArguments(arguments: ActionArguments) = !arguments.stringValue().isNullOrBlank()

    override fun perform(arguments: ActionArguments): ActionResult {
        val link = arguments.stringValue()!!
        if (Airship.deepLinkListener?.invoke(link) != true) {
            val context = contextProvider?.invoke() ?: Airship.application
            context.startNewTask(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName))
        }
        return ActionResult.newResult(arguments.value)
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val c: Set<String> = setOf("deep_link_action", "^d")
    }
}

/** Opens a url outside the app, when the url allow list allows it. */
open class OpenExternalUrlAction : Action() {
    override fun acceptsArguments(arguments: ActionArguments) =
        arguments.stringValue()?.let { Airship.urlAllowList.isAllowed(it) } == true

    override fun perform(arguments: ActionArguments): ActionResult {
        Airship.application.startNewTask(Intent(Intent.ACTION_VIEW, Uri.parse(arguments.stringValue())))
        return ActionResult.newResult(arguments.value)
    }
}

/** Adds a pass to the wallet: opens its url. */
class WalletAction : OpenExternalUrlAction() {
    companion object {
        /** The names it is registered under. */
        @JvmField val f: Set<String> = setOf("wallet_action")
    }
}

/** Opens the app's page in the store. */
class RateAppAction : Action() {
    override fun perform(arguments: ActionArguments): ActionResult {
        val app = Airship.application
        app.startActivity(AppStoreUtils.getAppStoreIntent(app, Airship.platform, Airship.requireReadyInstance().airshipConfigOptions))
        return ActionResult.newEmptyResult()
    }

    companion object {
        @JvmField val c: Set<String> = setOf("rate_app_action", "^ra")
    }
}

/** The screen that asks the user to rate the app; the app's dialog listeners finish it. */
class RateAppActivity : Activity()

/** Shares a text through the system's share sheet. */
class ShareAction(private val contextProvider: (() -> Context)?) : Action() {
    override fun acceptsArguments(arguments: ActionArguments) = arguments.value.getString() != null

    override fun perform(arguments: ActionArguments): ActionResult {
        val context = contextProvider?.invoke() ?: Airship.application
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arguments.value.getString())
        context.startNewTask(Intent.createChooser(send, null))
        return ActionResult.newEmptyResult()
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val b: Set<String> = setOf("share_action")
    }
}

/** Copies a text, or a map's "text" with its "label", to the clipboard. */
class ClipboardAction(private val contextProvider: (() -> Context)?) : Action() {
    private fun text(arguments: ActionArguments) = arguments.value.getString() ?: arguments.value.getMap()?.opt("text")?.getString()

    override fun acceptsArguments(arguments: ActionArguments) = text(arguments) != null

    override fun perform(arguments: ActionArguments): ActionResult {
        val context = contextProvider?.invoke() ?: Airship.application
        val label = arguments.value.getMap()?.opt("label")?.getString()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text(arguments)))
        return ActionResult.newResult(arguments.value)
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val b: Set<String> = setOf("clipboard_action")
    }
}

/** Shows a text, or a map's "text", as a toast. */
class ToastAction(private val contextProvider: (() -> Context)?) : Action() {
    private fun text(arguments: ActionArguments) = arguments.value.getString() ?: arguments.value.getMap()?.opt("text")?.getString()

    override fun acceptsArguments(arguments: ActionArguments) = !text(arguments).isNullOrEmpty()

    override fun perform(arguments: ActionArguments): ActionResult {
        android.widget.Toast.makeText(contextProvider?.invoke() ?: Airship.application, text(arguments), android.widget.Toast.LENGTH_SHORT).show()
        return ActionResult.newResult(arguments.value)
    }
}

/** Turns on a feature by name: "user_push_notifications" enables the user's notifications. */
class EnableFeatureAction(private val pushProvider: (() -> PushManager)?) : Action() {
    override fun acceptsArguments(arguments: ActionArguments) = arguments.value.getString() == USER_NOTIFICATIONS

    override fun perform(arguments: ActionArguments): ActionResult {
        (pushProvider?.invoke() ?: Airship.push).userNotificationsEnabled = true
        return ActionResult.newResult(arguments.value)
    }

    companion object {
        const val USER_NOTIFICATIONS = "user_push_notifications"

        /** The names it is registered under. */
        @JvmField val d: Set<String> = setOf("enable_feature_action")
    }
}

/** Checks a permission ("display_notifications" or "location") and answers its status. */
class PromptPermissionAction : Action() {
    private fun permission(arguments: ActionArguments): Permission? =
        when (arguments.value.getMap()?.opt("permission")?.getString() ?: arguments.value.getString()) {
            "display_notifications" -> Permission.DISPLAY_NOTIFICATIONS
            "location" -> Permission.LOCATION
            else -> null
        }

    override fun acceptsArguments(arguments: ActionArguments) = permission(arguments) != null

    override fun perform(arguments: ActionArguments): ActionResult {
        var status: String? = null
        Airship.permissionsManager.checkPermissionStatus(permission(arguments)!!) { status = it.name.lowercase() }
        return ActionResult.newResult(ActionValue.wrap(status))
    }
}

/** Answers what the device knows of its user: channel id, named user, tags and push opt-in. */
class FetchDeviceInfoAction(private val channelProvider: (() -> AirshipChannel)?) : Action() {
    class FetchDeviceInfoPredicate : ActionRegistry.Predicate {
        override fun apply(arguments: ActionArguments) =
            arguments.situation == SITUATION_MANUAL_INVOCATION || arguments.situation == SITUATION_WEB_VIEW_INVOCATION
    }

    override fun perform(arguments: ActionArguments): ActionResult {
        val channel = channelProvider?.invoke() ?: Airship.channel
        return ActionResult.newResult(ActionValue.wrap(JsonMap.newBuilder()
            .put("channel_id", channel.id)
            .put("named_user", Airship.contact.namedUserId)
            .put("tags", channel.tags.toList())
            .put("push_opt_in", Airship.push.userNotificationsEnabled)
            .build()))
    }
}

/** Sets and removes attributes on the channel: {"set": {name: value}, "remove": [name]}. */
class SetAttributesAction(private val channelProvider: (() -> AirshipChannel)?) : Action() {
    class SetAttributesPredicate : ActionRegistry.Predicate by notOnPushReceived

    override fun acceptsArguments(arguments: ActionArguments): Boolean {
        val map = arguments.value.getMap() ?: return false
        return map.containsKey("set") || map.containsKey("remove")
    }

    override fun perform(arguments: ActionArguments): ActionResult {
        val channel = channelProvider?.invoke() ?: Airship.channel
        val map = arguments.value.getMap()!!
        map.opt("set").optMap().forEach { (name, value) -> channel.setAttribute(name, value) }
        map.opt("remove").optList().forEach { name -> name.getString()?.let(channel::removeAttribute) }
        return ActionResult.newEmptyResult()
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val c: Set<String> = setOf("set_attributes_action")
    }
}

/** Adds a custom event: {"event_name": ..., "event_value": ..., "properties": {...}}. */
class AddCustomEventAction(private val analyticsProvider: (() -> Analytics)?) : Action() {
    class AddCustomEventActionPredicate : ActionRegistry.Predicate by notOnPushReceived

    override fun acceptsArguments(arguments: ActionArguments) =
        !arguments.value.getMap()?.opt("event_name")?.getString().isNullOrEmpty()

    override fun perform(arguments: ActionArguments): ActionResult {
        val map = arguments.value.getMap()!!
        val value = map.opt("event_value").let { if (it.isNumber) it.getDouble(0.0) else it.getString()?.toDoubleOrNull() }
        (analyticsProvider?.invoke() ?: Airship.analytics)
            .addEvent(Analytics.CustomEvent(map.opt("event_name").requireString(), value, map.opt("properties").optMap()))
        return ActionResult.newEmptyResult()
    }
}

/** Subscribes and unsubscribes the channel: [{"action": "subscribe"|"unsubscribe", "list": id}]. */
class SubscriptionListAction : Action() {
    override fun acceptsArguments(arguments: ActionArguments) = arguments.value.getList() != null

    override fun perform(arguments: ActionArguments): ActionResult {
        val channel = Airship.channel
        arguments.value.getList()!!.forEach { change ->
            val map = change.optMap()
            val list = map.opt("list").getString() ?: return@forEach
            when (map.opt("action").getString()) {
                "subscribe" -> channel.subscribe(list)
                "unsubscribe" -> channel.unsubscribe(list)
            }
        }
        return ActionResult.newResult(arguments.value)
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val c: Set<String> = setOf("subscription_list_action")
    }
}
