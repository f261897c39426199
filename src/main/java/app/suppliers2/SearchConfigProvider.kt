package app.suppliers2

import com.caltano.platform.framework.config.SupportedSearchType

/**
 * The search types the app offers, products first.
 */
class SearchConfigProvider(val kind: Int) : () -> List<SupportedSearchType> {
    override fun invoke(): List<SupportedSearchType> = listOf(SupportedSearchType.Products, SupportedSearchType.Coupons)
}
