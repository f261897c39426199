package com.caltano.platform.util.email;

/**
 * Validator for email addresses.
 */
public interface EmailValidator {
    boolean isValidEmail(String email);
}
