/*
 * Runs one of three conversions by kind, each using the captured object. Kind 0 turns a coupon DTO
 * into coupon list info through the data source. Kind 1 copies a subcategory state with the
 * captured arguments' category id. Other kinds add three elements to a serial descriptor being
 * built for the captured serializer.
 */
package app.mapping

import app.cash.zipline.internal.bridge.CallsKt
import app.cash.zipline.internal.bridge.ResultOrCallbackSerializer
import app.cash.zipline.internal.bridge.ThrowableSerializer
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListArguments
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListModelState
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ResultSerializerFunction(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                DefaultCouponsRemoteDataSource.toCouponListInfoFromResponse(captured as DefaultCouponsRemoteDataSource, p1 as CouponDto)
            }
            1 -> {
                val state = (captured as SubcategoryListArguments)
                (p1 as SubcategoryListModelState).copy(categoryId = state.categoryId)
            }
            else -> {
                val serializer = captured as ResultOrCallbackSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are registered in the order cancelCallback, failure, success, which
                // fixes their descriptor element indices at 0, 1 and 2.
                builder.element("cancelCallback", CallsKt.c.b)
                builder.element("failure", ThrowableSerializer.c)
                builder.element("success", serializer.a.descriptor)
            }
        }
}
