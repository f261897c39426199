/*
 * Interface with no members, used as a common type for code-validation results.
 */
package com.caltano.platform.domain.auth.custom;

public interface ValidateCodeResult {
}
