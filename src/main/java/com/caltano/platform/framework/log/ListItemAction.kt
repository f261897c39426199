package com.caltano.platform.framework.log

data class ListItemAction(
    val itemId: String,
    val listActionType: String,
    val listItemType: String,
    val listItemName: String
) : AnalyticsEvent(
    "list_item_action",
    parameters(itemId, listActionType, listItemType, listItemName)
) {

    companion object {

        /**
         * Keys match the constructor property names. All four values are non-null, so the map
         * always has four entries.
         */
        private fun parameters(
            itemId: String,
            listActionType: String,
            listItemType: String,
            listItemName: String
        ) = mutableMapOf<String, String>().apply {
            put("itemId", itemId)
            put("listActionType", listActionType)
            put("listItemType", listItemType)
            put("listItemName", listItemName)
        }
    }
}

/** What was done to a shopping-list item, as [ListItemAction.listActionType] names it. */
enum class ListItemActionType { Complete, Uncheck, Delete }

/** The kind of a shopping-list item, as [ListItemAction.listItemType] names it. */
enum class ListItemType { PRODUCT, OFFER, WRITE_IN }
