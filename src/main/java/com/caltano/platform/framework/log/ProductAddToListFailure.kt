package com.caltano.platform.framework.log

data class ProductAddToListFailure(
    val productId: String?,
    val flyerId: String? = null,
    val briveTecPageId: String?
) : AnalyticsEvent("product_add_to_list_failure", parameters(productId, briveTecPageId)) {

    companion object {

        private fun parameters(
            productId: String?,
            briveTecPageId: String?
        ) = mutableMapOf<String, String>().apply {
            // Each null value is left out, so the map is empty when both productId and
            // briveTecPageId are null.
            productId?.let { put("productId", it) }
            briveTecPageId?.let { put("briveTecPageId", it) }
        }
    }
}
