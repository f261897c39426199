/*
 * Models the fields of a shopper account form as a sealed hierarchy, where each variant holds its
 * field id, whether it is required, and the account attribute it fills. The Date and Text variants
 * work out a three-way ValidationState (no input, valid, invalid) from their current value. Text
 * checks its list of Rule values, and each Rule matches the whole text against a regex. Date
 * formats its value once, with the injected formatter, and checks it against optional
 * epoch-millisecond bounds. CheckBox and Password only carry display and state data.
 */
package com.caltano.platform.domain.auth.model

import com.caltano.platform.util.date.DateFormat.ThreeLetterMonthDoubleDigitDayFullYear
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Each subclass passes its own isRequired up as required and overrides id and shopperAttribute, so
 * the base properties read the subclass values.
 */
sealed class ShopperAttributeInput(
  open val id: String,
  val required: Boolean,
  open val shopperAttribute: InputShopperAttribute
) {
  // The id that the form's change callbacks hand back to the view model.
  val attributeId: String get() = id

  data class CheckBox(
    override val id: String,
    val isRequired: Boolean,
    val infoText: String,
    val isChecked: Boolean,
    val isMutable: Boolean,
    override val shopperAttribute: InputShopperAttribute,
    val links: ArrayList<Link>
  ) : ShopperAttributeInput(id, isRequired, shopperAttribute)

  data class Date(
    override val id: String,
    val isRequired: Boolean,
    val dateValue: DateValue?,
    val hint: String,
    val minDateTimestamp: Long?,
    val maxDateTimestamp: Long?,
    val invalidMessage: String,
    override val shopperAttribute: InputShopperAttribute,
    val isMutable: Boolean,
    val isWriteOnce: Boolean,
    private val dateTimeFormatter: MultiplatformDateTimeFormatter,
  ) : ShopperAttributeInput(id, isRequired, shopperAttribute) {
    /**
     * Computed once at construction, so a copy() with a new dateValue formats it again; a null
     * dateValue gives an empty string.
     */
    val formattedValue: String = dateValue?.let {
      dateTimeFormatter.format(
        it.year,
        it.monthNumber,
        it.dayOfMonth,
        ThreeLetterMonthDoubleDigitDayFullYear,
      )
    } ?: ""

    fun getValidationState(): ValidationState {
      // The date becomes midnight of that day in UTC, so 2000-01-01 gives 946684800000 ms, and
      // that value is compared with the bounds. An out-of-range day, such as February 30, makes
      // the LocalDate constructor throw.
      val localDate = dateValue
        ?.let { LocalDate(it.year, it.monthNumber, it.dayOfMonth) }
        ?.let { LocalDateTime(it.year, it.monthNumber, it.dayOfMonth, 0, 0, 0, 0) }
      val localInstant = localDate?.toInstant(TimeZone.UTC)
      val localInstantMilliseconds: Long? = localInstant?.toEpochMilliseconds()

      // Both bounds are exclusive, so a date exactly on either timestamp is INVALID. A null bound
      // leaves that side unbounded.
      val isDateWithinAge =
        localInstantMilliseconds != null &&
          (minDateTimestamp == null || localInstantMilliseconds > minDateTimestamp) &&
          (maxDateTimestamp == null || localInstantMilliseconds < maxDateTimestamp)

      // A null dateValue gives NO_INPUT whatever isRequired says; otherwise the result is VALID
      // only when the value lies strictly between the bounds that are set.
      return when {
        localInstantMilliseconds == null -> ValidationState.NO_INPUT
        localInstantMilliseconds != null && isDateWithinAge -> ValidationState.VALID
        localInstantMilliseconds != null && !isDateWithinAge -> ValidationState.INVALID
        else -> ValidationState.NO_INPUT
      }
    }
  }

  /**
   * Month is 1-based, as the LocalDate constructor above expects.
   */
  data class DateValue(
    val year: Int,
    val monthNumber: Int,
    val dayOfMonth: Int,
  )

  data class Password(
    override val id: String,
    val isRequired: Boolean,
    val textValue: String,
    val hint: String,
    val isValueVisible: Boolean,
    val isMutable: Boolean,
    override val shopperAttribute: InputShopperAttribute,
    val passwordRules: ArrayList<Rule>
  ) : ShopperAttributeInput(id, isRequired, shopperAttribute)

  data class Text(
    override val id: String,
    val isRequired: Boolean,
    val textValue: String,
    val hint: String,
    val invalidMessage: String,
    val keyboardOption: KeyboardOption,
    val maxLength: Int?,
    val minLength: Int?,
    override val shopperAttribute: InputShopperAttribute,
    val isMutable: Boolean,
    val isWriteOnce: Boolean,
    val rules: List<Rule>,
    val trim: Boolean,
  ) : ShopperAttributeInput(id, isRequired, shopperAttribute) {

    /**
     * Blank or whitespace-only text is NO_INPUT before any rule runs, and an empty rules list
     * makes the fold return true, so any non-blank text is VALID.
     */
    fun getValidationState(): ValidationState {
      val text = textValue
      val validationRules = rules

      return when {
        text.isBlank() -> ValidationState.NO_INPUT
        // every rule is evaluated, without stopping at the first failing one
        validationRules.fold(true) { valid, rule ->
          valid and (rule.getValidationState(text) == ValidationState.VALID)
        } -> ValidationState.VALID
        else -> ValidationState.INVALID
      }
    }
  }

  /**
   * The account field an input fills. The order is kept: some callers match on the ordinal.
   */
  enum class InputShopperAttribute {
    GIVEN_NAME,
    PASSWORD,
    DOB,
    PHONE,
    EMAIL,
    STREET,
    CITY,
    STATE,
    ZIP_CODE,
    MANUAL_LOYALTY_ID,
    OPT_IN_EMAIL,
    OPT_IN_ACCOUNT,
    OPT_IN_PUSH,
    OPT_IN_OVER_21,
    SELECTED_STORE,
    PAYPAL_EMAIL,
    VENMO_ACCOUNT,
    SUR_NAME,
    WAYS_TO_SHOP,
  }

  /** Which account form the input fields are asked for. */
  enum class AttributesUsage {
    REGISTRATION,
    UPDATE,
  }

  enum class KeyboardOption {
    TEXT,
    NUMBER,
    PHONE,
  }

  /**
   * NO_INPUT marks a blank or absent value and is kept apart from INVALID, which means a value is
   * present but fails its checks.
   */
  enum class ValidationState {
    NO_INPUT,
    VALID,
    INVALID,
  }

  data class Link(
    val title: String?,
    val href: String
  )

  data class Rule(
    val ruleText: String,
    val validationPattern: String
  ) {
    /**
     * Regex.matches needs the whole text to match, so a pattern of five digits accepts "12345" but
     * rejects "123456". The pattern is compiled again on every call.
     */
    fun getValidationState(textValue: String): ValidationState =
      when {
        textValue.isBlank() -> ValidationState.NO_INPUT
        Regex(validationPattern).matches(textValue) -> ValidationState.VALID
        else -> ValidationState.INVALID
      }
  }
}
