package com.renvalio.serp.screen.model.mapper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.renvalio.serp.screen.model.models.data.Position
import com.renvalio.serp.screen.ui.event.SearchQuery

object SearchQueryMapper {

    fun map(intent: Intent): SearchQuery {
        // A null or empty data string means the query comes from the extras instead.
        return if(intent.dataString.orEmpty().isEmpty()) {
            queryFromExtras(intent.extras)
        } else {
            queryFromUri(intent.dataString!!)
        }
    }

    // Only the postcode is read from the extras; it is also used as the title
    private fun queryFromExtras(extras: Bundle?): SearchQuery {
        val postcode = extras?.getString("postcode") ?: ""
        return SearchQuery(postcode, title = postcode)
    }

    private fun queryFromUri(uriString: String): SearchQuery {
        // Each query value is decoded when read, so percent-escaped "|" separators split the lists
        // below. SerpDispatcher encodes each cuisine once more, so cuisines are decoded again after
        // the split.
        val uri = parseDecodedUri(uriString)

        val lat = uri.getQueryParameter("latitude")
        val long = uri.getQueryParameter("longitude")
        val preFilter = uri.getQueryParameter("filter")
        val cuisines = uri.getQueryParameter("cuisines")?.split("|")?.map { Uri.decode(it) }
        val filters = mapStringsToGlobalFilters(uri.getQueryParameter("filters")?.split("|"))
        val dish = uri.getQueryParameter("dish")
        val sort = mapStringToSortingType(uri.getQueryParameter("sortOrder"))
        // Postcode and title are required; a URI missing either throws here.
        val postcode = uri.getQueryParameter("postcode")!!
        val title = uri.getQueryParameter("title")!!
        val position = if(lat != null && long != null) (Position(lat.toDouble(), long.toDouble())) else null


        return SearchQuery(
            postcode,
            position,
            preFilter,
            dish,
            cuisines,
            filters,
            sort,
            title
        )
    }
}

/**
 * Null when the intent carries no data string.
 */
fun Intent.getQueryParam(param: String): String? {
    return dataString?.let { uriString ->
        parseDecodedUri(uriString)?.getQueryParameter(param)
    }
}

private fun parseDecodedUri(uriString: String) =
    Uri.parse(uriString)
