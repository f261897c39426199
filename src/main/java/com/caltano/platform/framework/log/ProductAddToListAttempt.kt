package com.caltano.platform.framework.log

data class ProductAddToListAttempt(
    val productId: String,
    val flyerId: String? = null,
    val briveTecPageId: String?
) : AnalyticsEvent("product_add_to_list_attempt", parameters(productId, briveTecPageId)) {

    companion object {

        private fun parameters(
            productId: String,
            briveTecPageId: String?
        ) = mutableMapOf<String, String>().apply {
            put("productId", productId)
            // A null briveTecPageId leaves the key out of the map rather than sending an empty
            // value.
            briveTecPageId?.let { put("briveTecPageId", it) }
        }
    }
}
