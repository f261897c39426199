/*
 * Holds cart checkout state in a hand-written class whose copy, equals, hashCode and toString
 * follow the data-class pattern. copyCommon lets the framework swap only commonState and
 * childrenViewState while keeping the checkout fields.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal class CartCheckoutViewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val checkoutCompleted: Boolean,
    val orderId: String,
    val shopperWaysToShop: WaysToShop?,
) : CompositeStateCommon {

    // The close button is always enabled.
    private val closeEnabled: Boolean = true

    /**
     * Delegates to copy, so checkoutCompleted, orderId and shopperWaysToShop carry over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): CartCheckoutViewModelState =
        copy(commonState = common, childrenViewState = childrenViewState)

    /**
     * Each parameter defaults to the current value. For example, copy(orderId = "A1") keeps the
     * other four fields and returns a new instance.
     */
    fun copy(
        commonState: CommonState = this.commonState,
        childrenViewState: CommonViewState = this.childrenViewState,
        checkoutCompleted: Boolean = this.checkoutCompleted,
        orderId: String = this.orderId,
        shopperWaysToShop: WaysToShop? = this.shopperWaysToShop,
    ) = CartCheckoutViewModelState(
        commonState = commonState,
        childrenViewState = childrenViewState,
        checkoutCompleted = checkoutCompleted,
        orderId = orderId,
        shopperWaysToShop = shopperWaysToShop,
    )

    /**
     * Two states are equal only when they share the same runtime class and all five constructor
     * values. closeEnabled is left out, since it is true in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CartCheckoutViewModelState

        if (commonState != other.commonState) return false
        if (childrenViewState != other.childrenViewState) return false
        if (checkoutCompleted != other.checkoutCompleted) return false
        if (orderId != other.orderId) return false
        if (shopperWaysToShop != other.shopperWaysToShop) return false

        return true
    }

    /**
     * Folds the five constructor values plus closeEnabled using the multiply-by-31 scheme. Because
     * closeEnabled never varies, states that are equal still hash alike. A null shopperWaysToShop
     * contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = commonState.hashCode()
        result = 31 * result + childrenViewState.hashCode()
        result = 31 * result + closeEnabled.hashCode()
        result = 31 * result + checkoutCompleted.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + shopperWaysToShop.hashCode()
        return result
    }

    /**
     * Writes closeEnabled as a literal true, which matches the field's fixed value.
     */
    override fun toString(): String =
        "CartCheckoutViewModelState(commonState=$commonState, childrenViewState=$childrenViewState, closeEnabled=true, checkoutCompleted=$checkoutCompleted, orderId=$orderId, shopperWaysToShop=$shopperWaysToShop)"
}
