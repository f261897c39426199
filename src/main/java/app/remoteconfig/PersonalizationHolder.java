/*
 * Holds one Personalization reference, set in the constructor and exposed as a final public field.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.Personalization;

public final class PersonalizationHolder {
    public final Personalization personalization;

    public PersonalizationHolder(Personalization personalization) {
        this.personalization = personalization;
    }

}
