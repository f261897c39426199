/*
 * By kind, either converts a coupon into its domain form through the captured data source, or
 * fills a class descriptor builder with one element per subclass known to the captured sealed
 * serializer.
 */
package app.mapping

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.Coupon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SealedSerializerFunction(
    val captured: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                DefaultCouponsRemoteDataSource.toDomainCoupon(captured as DefaultCouponsRemoteDataSource, p1 as Coupon)
            }
            else -> {
                val serializer = captured as SealedClassSerializer<*>
                // Element names are the subclass serial names, and each element uses that subclass
                // serializer's descriptor, added in the map's iteration order.
                val builder = p1 as ClassSerialDescriptorBuilder
                // One descriptor element per registered subclass serial name
                serializer.serialName2Serializer.forEach { (name, serializer: KSerializer<*>) ->
                    builder.element(name, serializer.descriptor)
                }
            }
        }
}
