/*
 * Fetches address autocomplete suggestions for a term and rewrites the local address search result
 * rows with them, returning the number of suggestions in the result extras. executeWithArgs sends
 * the request and passes the suggestion list to saveAutocompleteResults. That method first copies
 * every row with access history into DataHolder objects, then bulk-inserts the new suggestions
 * with an access count of 0. It then writes each copied row back, keyed on city and zipcode, and
 * inserts the row when that write reports no matching rows. The copy must be taken before the
 * table is touched, or the access history would be lost.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.os.Bundle;

import com.renvalio.app.data.AddressSearchResultRecord;
import com.renvalio.app.data.RenvaLioContract.AddressSearchResult;
import com.renvalio.app.data.RenvaLioContract.AddressSearchResult.Builder;
import com.renvalio.app.net.AddressAutocomplete;
import com.renvalio.app.net.GetAutoCompleteProposalsRequest;
import com.renvalio.app.net.GetAutoCompleteProposalsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetAddressAutocompleteOperation extends AbstractGetAddressAutocompleteOperation {

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {
        List<AddressAutocomplete> suggestions;
        try {
            GetAutoCompleteProposalsRequest getAutoCompleteProposalsRequest = new GetAutoCompleteProposalsRequest();
            getAutoCompleteProposalsRequest.setTerm(args.autocompleteHint);
            getAutoCompleteProposalsRequest.setResultsCount(args.resultsCount);

            Response<GetAutoCompleteProposalsResult> response = serviceClient.send(getAutoCompleteProposalsRequest);
            response.b();

            GetAutoCompleteProposalsResult autoCompleteProposalsResult = response.d();
            // The suggestion list may be null; the count below and the insert in
            // saveAutocompleteResults both check for that.
            suggestions = autoCompleteProposalsResult.getZipCodeSuggestions();

            saveAutocompleteResults(suggestions);
        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }

        OperationResult res = OperationResult.d();
        // The count stays 0 when the list is null, and a list of 5 suggestions gives 5.
        int count = 0;
        if (suggestions != null) {
            count = suggestions.size();
        }
        Bundle extras = new Bundle();
        extras.putInt("EXTRA_AUTOCOMPLETE_COUNT", count);
        res.a(extras);

        return res;
    }

    protected void saveAutocompleteResults(final List<AddressAutocomplete> autocompleteResult) {
        // Only rows with both access_count and last_time_accessed above 0 count as accessed and
        // are kept as snapshots for the write-back.
        List<AddressSearchResultRecord> accessedRecords = SQuery.b()
                                                                .a("access_count", " > ", 0)
                                                                .d()
                                                                .a("last_time_accessed", " > ", 0)
                                                                .a(AddressSearchResult.contentUri);

        List<DataHolder> mData = new ArrayList<DataHolder>();
        for (AddressSearchResultRecord record : accessedRecords) {
            DataHolder h = new DataHolder();
            h.zipcode = record.getZipcode();
            h.city = record.getCity();
            // The two values are stored in crossed fields, and toBuilder crosses them back. A
            // record with access count 3 and last access 1700 gives accessCount=1700 and
            // lastTimeAccessed=3, and it is written back as access count 3 and last access 1700.
            h.accessCount = record.getLastTimeAccessed();
            h.lastTimeAccessed = record.getAccessCount();
            mData.add(h);
        }

        SQuery.b()
              .c(AddressSearchResult.contentUri);

        BulkInsertHelper<AddressAutocomplete> bulkInsertHelper = new BulkInsertHelper<AddressAutocomplete>() {

            @Override
            protected ContentValues a(AddressAutocomplete entity) {
                // The suggestion description goes into the zipcode column and its place id into
                // the city column, so the write-back below matches on those two values.
                return AddressSearchResult.newBuilder()
                                          .setZipcode(entity.getDescription())
                                          .setAccessCount(0)
                                          .setCity(entity.getPlaceId())
                                          .build();
            }
        };

        // A null list inserts nothing, but the accessed rows are still written back in the loop
        // below.
        if (autocompleteResult != null) {
            bulkInsertHelper.a(AddressSearchResult.contentUri, autocompleteResult);
        }

        for (DataHolder h : mData) {
            Builder b = h.toBuilder();
            // rc is the count the call returns for rows matching this city and zipcode.
            int rc = SQuery.b()
                           .a("city", " = ", h.city)
                           .c()
                           .a("zipcode", " = ", h.zipcode)
                           .a(AddressSearchResult.contentUri, b.build());
            // A count of 0 means no row matched, for example when the new suggestions no longer
            // include this address, so the saved row is inserted on its own.
            if (rc == 0) {
                b.insert();
            }
        }

    }

    /**
     * A snapshot of one accessed row, held in memory between reading the old rows and writing them
     * back.
     */
    class DataHolder {

        String zipcode;
        String city;
        long accessCount;
        long lastTimeAccessed;

        @Override
        public String toString() {
            return "[" + zipcode + "] \t [" + city + "] \t [" + accessCount + "] \t [" + lastTimeAccessed + "]";
        }

        public Builder toBuilder() {
            return AddressSearchResult.newBuilder()
                                      .setLastTimeAccessed(accessCount)
                                      .setAccessCount(lastTimeAccessed)
                                      .setZipcode(zipcode)
                                      .setCity(city);
        }

    }

}
