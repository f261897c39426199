/*
 * Wires lazily built action suppliers into an ActionRegistry. A local helper turns each
 * zero-argument supplier into the registry's entry callback. Each supplier is paired with a name
 * set, which usually holds a long name and a short "^" alias.
 */
package airship

import airship.actions.registry.AddCustomEventEntrySupplier
import airship.actions.registry.ClipboardEntrySupplier
import airship.actions.registry.DeepLinkEntrySupplier
import airship.actions.registry.EnableFeatureEntrySupplier
import airship.actions.registry.FetchDeviceInfoEntrySupplier
import airship.actions.registry.ModifyTagsEntrySupplier
import airship.actions.registry.PromptPermissionEntrySupplier
import airship.actions.registry.SetAttributesEntrySupplier
import airship.actions.registry.ShareEntrySupplier
import airship.actions.registry.SubscriptionListEntrySupplier
import airship.actions.registry.WalletEntrySupplier
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.actions.DeepLinkAction

/**
 * Registers the app's action entries in the registry, each under the names that push payloads,
 * web pages and in-app messages run it by. Each entry is built the first time it is looked up.
 */
fun registerDefaultActions(registry: ActionRegistry) {
    // The cast is unchecked at compile time. A supplier whose invoke returns something other than
    // ActionRegistry.Entry fails with ClassCastException only when the registry runs the callback,
    // not when it is registered here.
    fun register(names: Set<String>, supplier: Function0<*>) =
        registry.registerEntry(names) { supplier.invoke() as ActionRegistry.Entry }

    // Unlike the lines below, this name set is taken from DeepLinkAction rather than written out
    // here.
    register(DeepLinkAction.c, DeepLinkEntrySupplier(0))
    register(setOf("share_action", "^s"), ShareEntrySupplier(0))
    register(setOf("clipboard_action", "^c"), ClipboardEntrySupplier(0))
    register(setOf("wallet_action", "^w"), WalletEntrySupplier(0))
    register(setOf("enable_feature", "^ef"), EnableFeatureEntrySupplier(0))
    register(setOf("prompt_permission_action", "^pp"), PromptPermissionEntrySupplier(0))
    register(setOf("fetch_device_info", "^fdi"), FetchDeviceInfoEntrySupplier(0))
    register(setOf("modify_tags_action", "^t"), ModifyTagsEntrySupplier(0))
    register(setOf("set_attributes_action", "^a"), SetAttributesEntrySupplier(0))
    // This is the only action registered under a single long name, with no short "^" alias.
    register(setOf("add_custom_event_action"), AddCustomEventEntrySupplier(0))
    register(setOf("subscription_list_action", "^sla"), SubscriptionListEntrySupplier(0))
    // This supplier and the next two come from this package rather than airship.actions.registry.
    // The same rule holds for them: invoking one must yield an ActionRegistry.Entry.
    register(setOf("landing_page_action", "^p"), LandingPageFactory(0))
    register(setOf("schedule_actions", "^sa"), ScheduleActionFactory(0))
    register(setOf("cancel_scheduled_actions", "^csa"), ActionFactory(0))
}
