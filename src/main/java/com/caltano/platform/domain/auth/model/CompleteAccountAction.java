/*
 * Abstract base with no members, extended by stateless action cases such as Login and None.
 */
package com.caltano.platform.domain.auth.model;

public abstract class CompleteAccountAction {
}
