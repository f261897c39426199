/*
 * Acts as one Function1 that, chosen by arity, either runs a captured navigation-graph block or
 * refreshes a shopper account form. In the form branch each input is matched to the account's
 * stored value. Text fields gain validation rules for phone, email and ZIP code, and the
 * birth-date field gains a date value and a formatter. The rebuilt list is then stored on the view
 * model before its state is updated. Captured values are typed Any and cast per branch, so a wrong
 * type throws ClassCastException.
 */
package app.deferred.bn

import androidx.navigation.NavGraphBuilder
import app.serialization.InputsUpdateLambda
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.updateWithRequiredText
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.util.email.DefaultEmailValidator

public class ShopperAccountUpdateLambda(
    private val arity: Int,
    private val capturedBlock: Any,
    private val capturedRouter: Any,
) : Function1<Any, Unit> {
    /**
     * Arity 0 treats capturedBlock as a graph block and capturedRouter as its router. Any other
     * arity treats them as the view model and the ShopperAccount, and treats the argument as the
     * list of inputs.
     */
    override fun invoke(state: Any): Unit = when (arity) {
        0 -> {
            val block = capturedBlock as Function2<NavGraphBuilder, BaseNavigationRouter, Unit>
            val router = capturedRouter as BaseNavigationRouter
            // The argument is passed as the NavGraphBuilder, so the block gets the builder first
            // and the router second; TabNavigationBuilderLambda has this shape.
            block.invoke(state as NavGraphBuilder, router)
            Unit
        }
        else -> {
            val viewModel = capturedBlock as DefaultUpdateShopperAccountViewModel
            val account = capturedRouter as ShopperAccount
            val inputs = state as List<ShopperAttributeInput>
            val dependencies = viewModel.accountAttributesMapper.dependencies
            val stringProvider = dependencies.stringProvider
            // The output list is sized to the input and filled in input order, one mapped element
            // per source element, so an empty list and duplicate inputs pass through with the same
            // count.
            val destination = ArrayList<ShopperAttributeInput>(inputs.size)
            for (sourceElement in inputs) {
                val mappedElement = when (sourceElement) {
                    is ShopperAttributeInput.Text -> {
                        val textField = sourceElement
                        // Text inputs are matched by the ordinal of their account attribute.
                        when (val ordinal = textField.shopperAttribute.ordinal) {
                            // Only these ordinals are filled from the account, and the inner else
                            // covers 17, the surname. Text inputs with any other ordinal, such as
                            // 2, keep their fields and only go through updateWithRequiredText.
                            0, 1, 3, 4, 5, 6, 7, 8, 17 -> {
                                val accountValue = when (ordinal) {
                                    0 -> account.attributes.givenName
                                    1 -> account.attributes.password
                                    3 -> account.attributes.phone
                                    4 -> account.attributes.email
                                    5 -> account.attributes.street
                                    6 -> account.attributes.city
                                    7 -> account.attributes.state
                                    8 -> account.attributes.zipCode
                                    else -> account.attributes.surName
                                }
                                textField.copy(
                                    textValue = accountValue ?: "",
                                    isMutable = !(accountValue != null && textField.isWriteOnce),
                                    rules = when (ordinal) {
                                        3 -> {
                                            // The string provider must be an
                                            // AndroidSwiftlyStringProvider or this cast throws.
                                            // The pattern accepts an optional +1 prefix and a
                                            // ten-digit number whose area code and exchange start
                                            // with 2-9, so "(212) 555-1234" passes.
                                            val errorMessage = (stringProvider as AndroidSwiftlyStringProvider)
                                                .string(Strings.identity_phone_signin_phone_invalid_number_error)
                                            listOf(
                                                ShopperAttributeInput.Rule(
                                                    ruleText = errorMessage,
                                                    validationPattern = "^(?:\\+?1[-.\\s]?)?\\(?[2-9][0-8][0-9]\\)?[-.\\s]?[2-9][0-9]{2}[-.\\s]?\\d{4}\$"
                                                )
                                            )
                                        }

                                        4 -> {
                                            val errorMessage =
                                                (stringProvider as AndroidSwiftlyStringProvider)
                                                    .string(
                                                        Strings.complete_shopper_account_email_validation_error_message
                                                    )
                                            // The email rule reuses the pattern string of
                                            // DefaultEmailValidator's compiled pattern, so the
                                            // form checks against the same expression.
                                            val emailPattern = DefaultEmailValidator.emailPattern.pattern()
                                            listOf(
                                                ShopperAttributeInput.Rule(
                                                    ruleText = errorMessage,
                                                    validationPattern = emailPattern
                                                )
                                            )
                                        }

                                        8 -> {
                                            val errorMessage =
                                                (stringProvider as AndroidSwiftlyStringProvider)
                                                    .string(
                                                        Strings.complete_shopper_account_zipcode_validation_error_message
                                                    )
                                            // Accepts five digits with an optional dash and four
                                            // more digits, so "12345" and "12345-6789" pass and
                                            // "1234" fails.
                                            listOf(
                                                ShopperAttributeInput.Rule(
                                                    ruleText = errorMessage,
                                                    validationPattern = "^[0-9]{5}(?:-[0-9]{4})?\$"
                                                )
                                            )
                                        }

                                        else -> textField.rules
                                    },
                                )
                            }

                            else -> textField
                        }
                    }

                    is ShopperAttributeInput.Date -> {
                        val dateField = sourceElement
                        // Only the DOB attribute is rewritten; other date inputs keep their values
                        // apart from updateWithRequiredText.
                        when (dateField.shopperAttribute) {
                            ShopperAttributeInput.InputShopperAttribute.DOB -> {
                                val canSetBirthDate =
                                    dateField.isWriteOnce && account.attributes.dob == null
                                // A write-once field with no stored birth date is made mutable so
                                // it can be set once; otherwise the field's existing isMutable is
                                // kept.
                                val isMutable = when (canSetBirthDate) {
                                    true -> true
                                    false -> dateField.isMutable
                                }
                                val birthDate = account.attributes.dob
                                // The date value is built from the stored birth date as year,
                                // month number and day of month, or stays null when none is
                                // stored.
                                val dateValue = if (birthDate != null) {
                                    ShopperAttributeInput.DateValue(
                                        birthDate.year,
                                        birthDate.monthNumber,
                                        birthDate.dayOfMonth
                                    )
                                } else {
                                    null
                                }
                                dateField.copy(
                                    dateValue = dateValue,
                                    isMutable = isMutable,
                                    dateTimeFormatter = dependencies.formatters.dateTimeFormatter
                                )
                            }

                            else -> dateField
                        }
                    }

                    else -> sourceElement
                }
                // Every element, mapped or not, passes through updateWithRequiredText before it is
                // added.
                destination.add(mappedElement.updateWithRequiredText())
            }
            val updatedInputs = destination
            // The list is assigned to the view model before updateState is called with an
            // InputsUpdateLambda holding the same list.
            viewModel.shopperAccountInputs = updatedInputs
            viewModel.updateState(InputsUpdateLambda(1, updatedInputs, viewModel))
            Unit
        }
    }

}
