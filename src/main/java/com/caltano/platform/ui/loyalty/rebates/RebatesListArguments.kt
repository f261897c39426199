package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.objects.ListOfPairs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Configuration arguments for the Rebates List Screen and its ViewModels.
 */
@Serializable
sealed class RebatesListArguments : Arguments {

    /**
     * Defines how rebate data should be fetched.
     */
    abstract val dataFetchMode: RebatesListDataFetchMode

    /**
     * Defines how the fetched rebate data should be displayed in the UI.
     */
    abstract val dataDisplayMode: RebatesListDataDisplayMode

    /**
     * Optional title to be displayed at the top of the rebates list.
     */
    abstract val headlineTitle: String?

    /**
     * Configuration for the empty state display.
     */
    abstract val emptyStateConfig: RebatesListEmptyStateConfig

    /**
     * Optional screen attributes.
     */
    abstract val screenAttributes: ListOfPairs<String, String>?

    /**
     * Fetches and displays all available rebates for the user.
     *
     * @property dataDisplayMode How the rebates should be displayed
     * @property dataFetchMode How the data should be fetched
     * @property headlineTitle Optional title to be displayed at the top of the rebates list
     * @property emptyStateConfig Configuration for the empty state display
     * @property screenAttributes Optional screen attributes
     */
    @Serializable
    @SerialName("RebatesListArguments")
    data class All(
        override val dataDisplayMode: RebatesListDataDisplayMode,
        override val dataFetchMode: RebatesListDataFetchMode,
        override val headlineTitle: String? = null,
        override val emptyStateConfig: RebatesListEmptyStateConfig = RebatesListEmptyStateConfig(),
        override val screenAttributes: ListOfPairs<String, String>? = null,
        val allRebatesShareStrategy: ShareStrategy? = null,
    ) : RebatesListArguments()

    /**
     * Fetches and displays rebates specific to a particular store.
     *
     * @property storeId The identifier of the store to filter rebates for
     * @property dataDisplayMode How the rebates should be displayed
     * @property dataFetchMode How the data should be fetched
     * @property headlineTitle Optional title to be displayed at the top of the rebates list
     * @property emptyStateConfig Configuration for the empty state display
     * @property screenAttributes Optional screen attributes
     */
    @Serializable
    @SerialName("RebatesListArgumentsStoreID")
    data class StoreID(
        val storeId: String,
        override val dataDisplayMode: RebatesListDataDisplayMode,
        override val dataFetchMode: RebatesListDataFetchMode,
        override val headlineTitle: String? = null,
        override val emptyStateConfig: RebatesListEmptyStateConfig = RebatesListEmptyStateConfig(),
        override val screenAttributes: ListOfPairs<String, String>? = null,
    ) : RebatesListArguments()
    {
        companion object {
            @JvmStatic fun screenAttributesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ListOfPairs<String, String>>()
        }
    }
}
