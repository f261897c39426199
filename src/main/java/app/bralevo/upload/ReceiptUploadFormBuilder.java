/*
 * Adapts the static ReceiptScannerApi.buildReceiptFormData into a one-argument function over a
 * ktor FormBuilder. The fields, offer and api captured at construction are supplied on each call
 * along with the builder.
 */
package app.bralevo.upload;

import com.caltano.platform.swiftlyservice.bralevo.api.OfferDataDto;
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi;

import io.ktor.client.request.forms.FormBuilder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Fills the receipt upload form from the captured fields and offer.
public final class ReceiptUploadFormBuilder implements Function1<FormBuilder, Object> {
    public final Map fields;
    public final OfferDataDto offer;
    public final ReceiptScannerApi api;

    public ReceiptUploadFormBuilder(Map fields, OfferDataDto offer, ReceiptScannerApi api) {
        this.fields = fields;
        this.offer = offer;
        this.api = api;
    }

    @Override
    public Object invoke(FormBuilder formBuilder) {
        // The builder is passed last, and whatever buildReceiptFormData returns is handed back
        // unchanged.
        return ReceiptScannerApi.buildReceiptFormData(fields, offer, api, formBuilder);
    }
}
