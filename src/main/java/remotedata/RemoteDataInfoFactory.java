/*
 * Given a contact ID, builds a RemoteDataInfo tagged with the CONTACT source from the stored URI
 * and locale.
 */
package remotedata;

import android.net.Uri;

import com.urbanairship.remotedata.RemoteDataInfo;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.jvm.functions.Function1;

public final class RemoteDataInfoFactory implements Function1 {
    public final Uri uri;
    public final String locale;

    public RemoteDataInfoFactory(Uri uri, String locale) {
        this.uri = uri;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object p) {
        String contactId = (String) p;
        // String.valueOf turns a null uri into the text "null" instead of throwing. The argument
        // must be a String or the cast fails.
        return new RemoteDataInfo(String.valueOf(this.uri), contactId, RemoteDataSource.CONTACT, this.locale);
    }
}
