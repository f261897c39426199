// Stand-in for Airship's tag actions (com.urbanairship.actions.tags): see ../../Airship.kt. They
// add and remove tags on the channel.
package com.urbanairship.actions.tags

import com.urbanairship.Airship
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.actions.ActionResult

internal fun tagsOf(arguments: ActionArguments): List<String>? =
    arguments.value.getString()?.let { listOf(it) } ?: arguments.value.getList()?.mapNotNull { it.getString() }

/** Changes the channel's tags: {"add": [tag], "remove": [tag]}. */
open class ModifyTagsAction : Action() {
    class ModifyTagsPredicate : ActionRegistry.Predicate {
        override fun apply(arguments: ActionArguments) = arguments.situation != SITUATION_PUSH_RECEIVED
    }

    override fun acceptsArguments(arguments: ActionArguments): Boolean {
        val map = arguments.value.getMap() ?: return false
        return map.containsKey("add") || map.containsKey("remove")
    }

    override fun perform(arguments: ActionArguments): ActionResult {
        val map = arguments.value.getMap()!!
        Airship.channel.addTags(map.opt("add").optList().mapNotNull { it.getString() })
        Airship.channel.removeTags(map.opt("remove").optList().mapNotNull { it.getString() })
        return ActionResult.newEmptyResult()
    }
}

/** Adds a tag, or a list of tags, to the channel. */
class AddTagsAction : ModifyTagsAction() {
    class AddTagsPredicate : ActionRegistry.Predicate {
        override fun apply(arguments: ActionArguments) = arguments.situation != SITUATION_PUSH_RECEIVED
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val e: Set<String> = setOf("add_tags_action")
    }

    override fun acceptsArguments(arguments: ActionArguments) = !tagsOf(arguments).isNullOrEmpty()

    override fun perform(arguments: ActionArguments): ActionResult {
        Airship.channel.addTags(tagsOf(arguments)!!)
        return ActionResult.newEmptyResult()
    }
}

/** Removes a tag, or a list of tags, from the channel. */
class RemoveTagsAction : ModifyTagsAction() {
    class RemoveTagsPredicate : ActionRegistry.Predicate {
        override fun apply(arguments: ActionArguments) = arguments.situation != SITUATION_PUSH_RECEIVED
    }

    override fun acceptsArguments(arguments: ActionArguments) = !tagsOf(arguments).isNullOrEmpty()

    override fun perform(arguments: ActionArguments): ActionResult {
        Airship.channel.removeTags(tagsOf(arguments)!!)
        return ActionResult.newEmptyResult()
    }
}
