/*
 * Fills a BasketResponseBase from JSON. Money keys go through j() into doubles, Orderable goes
 * through JsonReaderUtil.a, and ServiceType is looked up by its display name. The UserPrompt and
 * Taxes arrays are handed to the list readers that a() returns for UserPrompt and Tax, and each is
 * filled into a fresh ArrayList. The list method builds one object per array element the same way.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReader;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BasketResponseBaseReader extends JsonEntityReader<BasketResponseBase> {

	public BasketResponseBaseReader(JsonEntityReaderProvider jsonEntityReaderProvider) {
		super(jsonEntityReaderProvider);
	}

	@Override
	public void a(JsonReader reader, BasketResponseBase val) throws IOException {

		reader.c();
		while (reader.e()) {

			final String name = reader.g();

			// Null members are dropped before matching, so a null array leaves the list field null
			// instead of empty, and a null amount stays 0.
			if(reader.f() == JsonToken.NULL) {
				reader.m();
				continue;
			}

			if (name.equals("DeliveryCharge")) {
				val.setDeliveryCharge(reader.j());
			}
			else if (name.equals("SubTotal")) {
				val.setSubTotal(reader.j());
			}
			else if (name.equals("ToSpend")) {
				val.setToSpend(reader.j());
			}
			else if (name.equals("Discount")) {
				val.setDiscount(reader.j());
			}
			else if (name.equals("MultiBuyDiscount")) {
				val.setMultiBuyDiscount(reader.j());
			}
			else if (name.equals("UserPrompt")) {
				List<UserPrompt> objs = new ArrayList<UserPrompt>();
				a().a(UserPrompt.class).a(reader, objs);
				val.setUserPrompts(objs);
			}
			else if (name.equals("Orderable")) {
				val.setOrderable(JsonReaderUtil.a(reader));
			}
			else if (name.equals("Total")) {
				val.setTotal(reader.j());
			}
			else if (name.equals("Taxes")) {
				List<Tax> objs = new ArrayList<Tax>();
				a().a(Tax.class).a(reader, objs);
				val.setTaxes(objs);
			}
			else if (name.equals("TotalTipsAmount")) {
				val.setTotalTipsAmount(reader.j());
			}
			else if (name.equals("ServiceType")) {
				// Whatever fromDisplayName returns for the text is stored as is.
				val.setServiceType(ServiceType.fromDisplayName(reader.h()));
			}
			else {
				reader.m();
			}
		}

		reader.d();
	}

	@Override
	public void a(JsonReader reader, List<BasketResponseBase> items) throws IOException {

		reader.a();
		while (reader.e()) {
			 BasketResponseBase val = new BasketResponseBase();
			a(reader, val);
			items.add(val);
		}
		reader.b();
	}
}
