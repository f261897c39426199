package com.caltano.platform.util.venmo

import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator

public class VenmoUserNameValidator(
  emailValidator: EmailValidator,
  private val phoneValidator: DefaultPhoneValidator
) {
  /** A Venmo account is a user name (see [USERNAME_PATTERN]) or a phone number. */
  public fun isValid(userName: String): Boolean =
    USERNAME_PATTERN.matches(userName) || phoneValidator.isValidPhone(userName)

  private companion object {
    /**
     * Must start with a letter, then only letters, digits, underscores or hyphens.
     */
    val USERNAME_PATTERN = Regex("^[a-zA-Z][a-zA-Z0-9_-]*$")
  }
}
