/*
 * Adapts the shopping list HTTP API to the remote data source contract: fetching lists, copying
 * lists, and pushing batches of local edits. Fetch and copy send one request per id and map each
 * response to its own Outcome, in the order of the ids given. Sync turns every domain Action into
 * a SyncActionRequest, posts them all in one call with the list revision, and then scans the
 * per-action results. No state is kept beyond the injected api, so the methods need no particular
 * call order.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest
import com.caltano.platform.data.shoppinglist.model.SyncActionRequest
import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes
import com.caltano.platform.data.shoppinglist.model.SyncActionRequestItem
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.parseAsDto
import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType
import com.caltano.platform.swiftlyservice.shoppinglist.model.ResultType
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListActionsResponse
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListCopyRequest
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.openapitools.client.infrastructure.RequestConfig
import org.openapitools.client.infrastructure.RequestMethod

internal class DefaultShoppingListRemoteDataSource(
    private val shoppingListApi: ShoppingListApi,
) : ShoppingListRemoteDataSource {

    /**
     * Each id is fetched separately with swiftlyError = true, and the body is decoded with a
     * polymorphic module so that items in the list become product, offer or Unknown subclasses of
     * ShoppingListItemDto.
     */
    override suspend fun getShoppingList(
        shoppingListIds: List<ShoppingListId>,
    ): List<Outcome<ShoppingListDto, Error>> = shoppingListIds.map { shoppingListId ->
        shoppingListApi.shoppingListApiV1ShoppingListsIdGet(
            id = shoppingListId.value,
            swiftlyError = true,
        ).parseAsDto<ShoppingListDto>(
            // Items of an unregistered type fall back to the default deserializer
            module = SerializersModule {
                // Registers the item subclasses the decoder may pick when it meets a
                // ShoppingListItemDto inside the list.
                polymorphic(ShoppingListItemDto::class) {
                    subclass(
                        ShoppingListItemDto.ShoppingListItemProductDto::class,
                        ShoppingListItemDto.ShoppingListItemProductDto.serializer(),
                    )
                    subclass(
                        ShoppingListItemDto.ShoppingListItemOfferDto::class,
                        ShoppingListItemDto.ShoppingListItemOfferDto.serializer(),
                    )
                    // With this fallback, one item of an unrecognized type becomes Unknown, so the
                    // rest of the ShoppingListDto can still decode.
                    defaultDeserializer { ShoppingListItemDto.Unknown.serializer() }
                }
            },
        )
    }

    /**
     * Each source list is copied in its own request, with its id sent both in the path and as
     * fromShoppingListId. Results come back in the same order as shoppingListIds.
     */
    override suspend fun copy(
        targetListId: String,
        shoppingListIds: List<ShoppingListId>,
    ): List<Outcome<ShoppingListDto, Error>> = shoppingListIds.map { shoppingListId ->
        val request = ShoppingListCopyRequest(
            fromShoppingListId = shoppingListId.value,
            fromShopperId = targetListId,
        )
        // Unlike getShoppingList, no serializers module and no swiftlyError flag are passed, so
        // parseAsDto decodes with its defaults.
        shoppingListApi.shoppingListApiV1ShoppingListsIdCopyPost(
            id = shoppingListId.value,
            request = request,
        ).parseAsDto<ShoppingListDto>()
    }

    /**
     * Builds one request entry per action, keeping the order of actions, and reports an error only
     * for the max list size failure code.
     */
    override suspend fun sync(
        id: ShoppingListId,
        version: String,
        actions: ArrayList<Action>,
    ): Outcome<Unit, Error> {
        // The correlationId is copied onto every entry so each result in the response can be
        // matched back to its action.
        val actionRequests = actions.map { action ->
            var actionRequest = SyncActionRequest(
                correlationId = action.correlationId,
                action = when (action) {
                    is Action.Add -> ActionType.ADD_ITEM
                    is Action.Remove -> ActionType.DELETE_ITEM
                    is Action.SetCompletion -> if (action.isCompleted) {
                        // Completion is one action type with two outcomes: isCompleted true sends
                        // SET_ITEM_COMPLETED, false sends SET_ITEM_ACTIVE.
                        ActionType.SET_ITEM_COMPLETED
                    } else {
                        ActionType.SET_ITEM_ACTIVE
                    }
                    is Action.ReplaceWithProduct -> ActionType.UPDATE_ITEM_ATTRIBUTES
                    is Action.UpdateTitle -> ActionType.UPDATE_ITEM_TITLE
                    is Action.Reorder -> ActionType.CHANGE_ITEM_ORDER
                    is Action.UpdateQuantity -> ActionType.UPDATE_ITEM_TITLE
                },
            )
            // The when above is exhaustive, so a new Action subtype fails to compile there, but
            // this if chain is not; an unhandled subtype would be sent with only correlationId and
            // action set.
            if (action is Action.Add) {
                // An added item is keyed by its own id; Offer items are typed OFFER, while Product
                // and WriteIn items are both typed PRODUCT.
                val item = action.item
                actionRequest = actionRequest.copy(
                    key = item.id,
                    item = SyncActionRequestItem(
                        title = item.title,
                        type = when (item) {
                            is ShoppingListItem.Offer -> ItemType.OFFER
                            is ShoppingListItem.Product,
                            is ShoppingListItem.WriteIn,
                            -> ItemType.PRODUCT
                        },
                        attributes = when (item) {
                            is ShoppingListItem.Offer -> {
                                // Offers carry their full display data and the product ids they
                                // apply to.
                                SyncActionRequestAttributes.OfferItemAttributeRequest(
                                    offerId = item.offerId,
                                    imageUrl = item.imageUrl,
                                    description = item.description,
                                    brand = item.brand,
                                    subtitle = item.subtitle,
                                    regularPrice = item.regularPrice,
                                    offerDescription = item.offerDescription,
                                    validRange = item.validRange,
                                    productIds = item.productIds,
                                )
                            }
                            is ShoppingListItem.Product -> {
                                // Products send only their productId; WriteIn items send no
                                // attributes at all.
                                SyncActionRequestAttributes.ProductItemAttributeRequest(item.productId)
                            }
                            is ShoppingListItem.WriteIn -> null
                        },
                    ),
                )
            } else if (action is Action.ReplaceWithProduct) {
                // The key is the id of the replacing product, and only its productId goes into the
                // attributes.
                val product = action.product
                actionRequest = actionRequest.copy(
                    key = product.id,
                    attributes = SyncActionRequestAttributes.ProductItemAttributeRequest(product.productId),
                )
            } else if (action is Action.UpdateTitle) {
                actionRequest = actionRequest.copy(
                    key = action.itemId,
                    title = action.title,
                )
            } else if (action is Action.Reorder) {
                // Reorder has no key: the whole list of ids in their new order is sent instead.
                actionRequest = actionRequest.copy(
                    itemOrder = action.idsOrder,
                )
            } else if (action is Action.Remove) {
                // Removal needs only the item key, since the action type already says what to do.
                actionRequest = actionRequest.copy(
                    key = action.itemId,
                )
            } else if (action is Action.SetCompletion) {
                // The completed or active state is already carried by the action type, so only the
                // key is added.
                actionRequest = actionRequest.copy(
                    key = action.itemId,
                )
            } else if (action is Action.UpdateQuantity) {
                // Only the key is set for a quantity update.
                actionRequest = actionRequest.copy(
                    key = action.itemId,
                )
            }
            actionRequest
        }
        // The revision is the version passed in by the caller.
        val request = ShoppingListSyncActionsRequest(
            revision = version,
            actions = actionRequests,
        )
        // The request is built by hand: the id is substituted into the path literally, and
        // swiftlyerror=true is sent as a query parameter. The body is then parsed as
        // ShoppingListActionsResponse.
        return shoppingListApi.jsonRequest<Unit>(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/shopping-list/api/v1/shopping-lists/{id}/actions".replace("{id}", id.value, false),
                query = mutableMapOf("swiftlyerror" to listOf(true.toString())),
                requiresAuthentication = true,
            ),
            request,
            null,
        ).parseAsDto<ShoppingListActionsResponse>()
            .flatMapSuccess { response ->
                var result: Outcome<Unit, Error> = Outcome.Success(Unit)
                // Every action result is checked, and only FAILED results are looked at further.
                for (actionResult in response.actionResults) {
                    if (actionResult.result == ResultType.FAILED) {
                        val code = actionResult.failure?.failureCode
                        // Only this failure code turns the outcome into an error. For results
                        // [SUCCEEDED, FAILED(other code)] the outcome stays Success, while any
                        // result FAILED with max-list-size-exceeded yields Error.Request with that
                        // code.
                        if (code == "max-list-size-exceeded") {
                            result = Outcome.Error(
                                Error.Request(
                                    code = actionResult.failure?.failureCode,
                                ),
                            )
                        }
                    }
                }
                // If several results match, later ones overwrite earlier ones, but all of them
                // carry the same code, so the error is the same.
                result
            }
    }
}
