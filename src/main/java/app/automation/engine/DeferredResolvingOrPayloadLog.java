/*
 * Builds one of two strings on invoke(): for kind 0, text about resolving a deferred schedule; for
 * any other kind, a summary of an in-app remote data object. The summary walks the entries of the
 * map in its a field and, for each payload, puts the source and the b value of its remote data
 * info into one line joined by a colon.
 */
package app.automation.engine;

import strings.Concat2;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.automation.remotedata.InAppRemoteData;
import com.urbanairship.automation.remotedata.InAppRemoteData.Payload;
import com.urbanairship.remotedata.RemoteDataInfo;
import com.urbanairship.remotedata.RemoteDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DeferredResolvingOrPayloadLog implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    /**
     * Must be a schedule for kind 0 and an InAppRemoteData otherwise; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object value;

    public DeferredResolvingOrPayloadLog(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return Concat2.concat("Resolving deferred ", ((AutomationSchedule) value).a);
            default:
                Set<Map.Entry> entrySet = (Set<Map.Entry>) ((InAppRemoteData) value).a.entrySet();
                // Sized to the entry count because exactly one line is added per entry; an empty
                // map gives "Received automation payloads: []".
                ArrayList arrayList = new ArrayList(entrySet.size());
                Iterator<Map.Entry> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = it.next();
                    RemoteDataInfo remoteDataInfo = ((InAppRemoteData.Payload) entry.getValue()).c;
                    // A payload without remote data info yields null for both parts, giving the
                    // line "null: null" instead of throwing.
                    RemoteDataSource remoteDataSource = remoteDataInfo != null ? remoteDataInfo.c : null;
                    RemoteDataInfo remoteDataInfo2 = ((InAppRemoteData.Payload) entry.getValue()).c;
                    arrayList.add(remoteDataSource + ": " + (remoteDataInfo2 != null ? remoteDataInfo2.b : null));
                }
                // ArrayList's toString() wraps the lines in brackets and separates them with
                // commas, in the map's iteration order.
                return "Received automation payloads: " + arrayList;
        }
    }
}
