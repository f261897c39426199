/*
 * Maps an integer selector to one object: serializers for most ids, and for id 2 a coupons
 * configuration assembled with CouponsConfigurationBuilder. That configuration enables coupons and
 * qualifying products, hides empty categories and barcode scanning, and shows search on both the
 * category list and the menu.
 */
package app.suppliers2

import kotlinx.serialization.PolymorphicSerializer
import app.setup.CouponStyleSupplier
import app.setup.DateFormatTabsSupplier
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.CouponsConfigurationBuilder
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class CouponsConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> AuthenticationMode.Authoritative.serializer()
      1 -> ListSerializer(String.serializer())
      2 ->     CouponsConfigurationBuilder().apply {
      couponsEnabled = true
      // The non-null cast means a null or non-DateFormat result from DateFormatTabsSupplier(0)
      // throws instead of yielding a default.
      couponsExpiryDateFormat = DateFormatTabsSupplier(0).invoke() as DateFormat
      // the supplied card styles are evaluated, but both styles are set to None
      CouponStyleSupplier(0).invoke()
      detailsCouponCardStyle = CouponCardTicketStyle.None
      hideEmptyCouponCategories = true
      CouponStyleSupplier(0).invoke()
      listCouponCardStyle = CouponCardTicketStyle.None
      qualifyingProductsEnabled = true
      showScanBarcode = false
      showSearchOnCouponCategoryList = true
      showSearchOnCouponCategoryMenu = true
  }.build()

      // A PolymorphicSerializer only resolves concrete subclasses that are registered in a
      // serializers module at runtime.
      3 -> PolymorphicSerializer(Function2::class)
      4 -> SwiftlyImageSource.serializer()
      else -> ListSerializer(String.serializer())
    }
  }
}
