/*
 * Returns a value chosen by kind. Kind 0 removes the score-selected listener from the ScoreView in
 * value. Kind 1 builds a frequency-checker failure message for the schedule in value. Kind 2
 * builds a serial descriptor for the PolymorphicSerializer in value. Any other kind builds a
 * rescheduling message for the JobInfo in value.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.view.ScoreView;
import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.job.JobInfo;

import app.logging.StringConcat2;

import inbox.PolymorphicDescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ScoreSelectionResetOrLog implements Function0 {
    public final int kind;
    public final Object value;

    public ScoreSelectionResetOrLog(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ScoreView) this.value).setOnScoreSelectedListener(null);
                return Unit.INSTANCE;
            case 1:
                return StringConcat2.concat2("Failed to fetch frequency checker for schedule ", ((AutomationSchedule) this.value).a);
            case 2:
                // Builds an open polymorphic descriptor with no type parameters and lets
                // PolymorphicDescriptorBuilder add its elements. It then attaches the serializer's
                // a as context. A new descriptor is built on each call.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new PolymorphicDescriptorBuilder((PolymorphicSerializer) this.value)), ((PolymorphicSerializer) this.value).a);
            default:
                // The trailing part of the message uses the JobInfo's own toString.
                return "No entries found for action " + ((JobInfo) this.value).a + ". Rescheduling job: " + ((JobInfo) this.value);
        }
    }
}
