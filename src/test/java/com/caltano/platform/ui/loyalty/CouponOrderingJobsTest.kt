package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponOrderingJobsTest : LoyaltyApp() {

    // The clipped coupons' refine sheet offers the stand-in's orderings; the one chosen is sent
    // with the list's request, and the list shows the coupons in that order.
    @Test
    fun theClippedCouponsShowInTheChosenOrder() {
        launch().use {
            signIn()
            val coupons = GlobalContext.get().get<DefaultCouponsInteractor>()
            runBlocking {
                coupons.clipCoupon("c1", "offer-c1")
                coupons.clipCoupon("c3", "offer-c3")
            }
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet menu clipped coupons").tap()
            waitFor(hasText("Clipped coupons grid headline with count: 2"))
            assertCouponAt(0, "Save \$1.00 on Oat Cereal")
            chooseOrdering("Title")
            waitFor(hasText("Clipped coupons grid headline with count: 2"))
            compose.onNodeWithText("Clipped coupons grid headline with count: 2").assertExists()
            assertCouponAt(0, "Buy 2 Get 1 Free Sparkling Water")
            assertCouponAt(1, "Save \$1.00 on Oat Cereal")
        }
    }

    // The home page's coupons tile opens the category menu; a category's coupons, sorted by the
    // sheet's ordering, show in that order.
    @Test
    fun theCouponsShowInTheChosenOrder() {
        launch().use {
            signIn()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].tap()
            waitFor(hasText("All coupons grid headline with count", substring = true))
            assertCouponAt(0, "Save \$1.00 on Oat Cereal")
            chooseOrdering("Title")
            waitFor(hasText("All coupons grid headline with count", substring = true))
            assertCouponAt(0, "Buy 2 Get 1 Free Sparkling Water")
        }
    }

    // The coupon list's sort sheet, through its headline's tap area: the ordering called [name].
    private fun chooseOrdering(name: String) {
        compose.onNode(hasTestTag("HeadlineTapArea") and hasAnyAncestor(hasTestTag("CouponList"))).tap()
        compose.onNode(hasTestTag("CheckboxIndicator") and hasAnySibling(hasText(name))).tap()
        compose.onNodeWithText("Refine bottom sheet apply").tap()
    }

    private fun assertCouponAt(index: Int, title: String) = compose.onNode(
        hasTestTag("SwiftlyVerticalGridCouponCollection_Index$index") and hasAnyAncestor(hasTestTag("CouponList")) and
            hasAnyDescendant(hasText(title)),
        useUnmergedTree = true,
    ).assertExists()
}
