/*
 * A component factory that builds the Firebase Installations component by handing the container to
 * FirebaseInstallationsRegistrar.a and returning the result.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class FirebaseInstallationsComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
