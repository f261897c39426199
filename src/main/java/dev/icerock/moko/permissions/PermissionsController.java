/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package dev.icerock.moko.permissions;

public interface PermissionsController {
}
