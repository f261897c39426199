/*
 * Declares an empty final class with no members in the camera2 package.
 */
package androidx.camera.camera2;

public final class Camera2Placeholder {
}
