package com.caltano.platform.framework.log

data class ProductAddToCartFailure(
    val productId: String,
    val briveTecPageId: String,
    val flyerId: String? = null
) : AnalyticsEvent(
    "product_add_to_cart_failure",
    parameters(productId, briveTecPageId)
) {

    companion object {

        /**
         * The map holds only productId and briveTecPageId. Both are non-null, so both keys are
         * always present.
         */
        private fun parameters(
            productId: String,
            briveTecPageId: String
        ) = mutableMapOf<String, String>().apply {
            put("productId", productId)
            put("briveTecPageId", briveTecPageId)
        }
    }
}
