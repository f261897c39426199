/*
 * Supplies a Firebase library version string for a Context by delegating to
 * FirebaseCommonRegistrar.a. The class keeps no state, so each call depends only on the context
 * passed.
 */
package app.version;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

public final class FirebaseVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    @Override
    public final String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
