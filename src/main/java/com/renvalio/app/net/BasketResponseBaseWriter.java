/*
 * Writes a BasketResponseBase as one JSON object with the keys the reader matches. The doubles and
 * the orderable flag are written on every call. UserPrompt, Taxes and ServiceType appear only when
 * non-null, and the lists go through the list writers that a() returns for UserPrompt and Tax.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriter;
import com.robotoworks.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class BasketResponseBaseWriter extends JsonEntityWriter<BasketResponseBase> {

	public BasketResponseBaseWriter(JsonEntityWriterProvider jsonEntityWriterProvider) {
		super(jsonEntityWriterProvider);
	}

	@Override
	public void a(JsonWriter writer, BasketResponseBase obj) throws IOException {

		writer.c();

		writer.a("DeliveryCharge");
		writer.a(obj.getDeliveryCharge());

		writer.a("SubTotal");
		writer.a(obj.getSubTotal());

		writer.a("ToSpend");
		writer.a(obj.getToSpend());

		writer.a("Discount");
		writer.a(obj.getDiscount());

		writer.a("MultiBuyDiscount");
		writer.a(obj.getMultiBuyDiscount());

		if(obj.getUserPrompts() != null) {
			writer.a("UserPrompt");
			a().a(UserPrompt.class).a(writer, obj.getUserPrompts());
		}

		writer.a("Orderable");
		writer.a(obj.getOrderable());

		writer.a("Total");
		writer.a(obj.getTotal());

		if(obj.getTaxes() != null) {
			writer.a("Taxes");
			a().a(Tax.class).a(writer, obj.getTaxes());
		}

		writer.a("TotalTipsAmount");
		writer.a(obj.getTotalTipsAmount());

		// ServiceType is written with toString(), while the reader parses it with fromDisplayName,
		// so the two must agree on the text for the value to come back the same.
		if(obj.getServiceType() != null) {
			writer.a("ServiceType");
			writer.b(obj.getServiceType().toString());
		}

		writer.d();
	}

	@Override
	public void a(JsonWriter writer, List<BasketResponseBase> objs) throws IOException {
		writer.a();
		for (BasketResponseBase obj : objs) {
			a(writer, obj);
		}
		writer.b();
	}

}
