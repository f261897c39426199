/*
 * Dispatches on caseIndex among five unrelated operations, each casting target and p1 to the types
 * its case expects: resuming a display delegate's pending continuation, mapping a coupon DTO to
 * its domain form, copying serializer annotations into a descriptor builder, replacing
 * subcategories in a model state, and refreshing a home-page flag from configuration. The
 * file-level suppression lets this code reach members that are not normally visible outside their
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.html

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListModelState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.loyalty.model.CouponDto
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageModelState
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.html.HtmlDisplayDelegate
import kotlin.coroutines.resume
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

@Suppress("UNCHECKED_CAST")
class MultiActionFunction(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (this.target as HtmlDisplayDelegate).run {
                (p1 as DisplayResult).let {
                    // f is nullable, so when it is null nothing is resumed; resuming a
                    // continuation that has already been resumed throws IllegalStateException.
                    this.f?.resume(it)
                }
                Unit
            }
            1 -> (this.target as DefaultCouponsRemoteDataSource).toDomain(p1 as CouponDto)
            2 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = (this.target as ObjectSerializer<*>).descriptor.annotations
                Unit
            }
            3 -> (p1 as SubcategoryListModelState).let {
                // toList makes a new list, so later changes to target do not reach the state.
                it.copy(subcategories = (this.target as List<Nothing>).toList())
            }
            else -> (this.target as DefaultHomePageViewModel).let {
                (p1 as HomePageModelState).copy(
                    shopActionRequiresSelectedStore = (it.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                        .ecommConfiguration
                        .shopActionRequiresSelectedStore
                )
            }
        }
    }
}
