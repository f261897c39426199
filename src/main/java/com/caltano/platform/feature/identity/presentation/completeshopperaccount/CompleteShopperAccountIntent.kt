/*
 * Closed set of intents for the complete-shopper-account flow, each one a framework Intent. Field
 * edits name their target by an inputId string and carry the new value. Text and password edits
 * have the same shape but stay distinct types, so matching on type tells them apart. The date
 * picker and skip each have their own show, change or confirm, and dismiss cases.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.Intent

public sealed class CompleteShopperAccountIntent : Intent {
  public data class OnTextChanged(
    public val inputId: String,
    public val newTextValue: String,
  ) : CompleteShopperAccountIntent()

  /**
   * Carries the new checked state rather than a toggle, so delivering the same intent twice leaves
   * the same value.
   */
  public data class OnCheckBoxChanged(
    public val inputId: String,
    public val newIsChecked: Boolean,
  ) : CompleteShopperAccountIntent()

  public data class OnPasswordChanged(
    public val inputId: String,
    public val newTextValue: String,
  ) : CompleteShopperAccountIntent()

  public data object OnShowDatePickerPressed : CompleteShopperAccountIntent()

  /**
   * newDateValue is nullable, so a change may carry no date at all.
   */
  public data class OnDateChanged(
    public val inputId: String,
    public val newDateValue: ShopperAttributeInput.DateValue?,
  ) : CompleteShopperAccountIntent()

  public data object OnDatePickerDismissed : CompleteShopperAccountIntent()

  public data object OnScanPressed : CompleteShopperAccountIntent()

  public data object OnSignUpPressed : CompleteShopperAccountIntent()

  public data object OnSkipPressed : CompleteShopperAccountIntent()

  public data class OnLinkClicked(
    public val url: String,
  ) : CompleteShopperAccountIntent()

  public data object OnSkipConfirmed : CompleteShopperAccountIntent()

  public data object OnSkipDismissed : CompleteShopperAccountIntent()
}
