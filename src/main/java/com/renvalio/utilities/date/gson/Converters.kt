/*
 * Registers a serializer and deserializer pair for ZonedDateTime, OffsetDateTime and LocalDate on
 * the given GsonBuilder, then returns that same builder for chaining.
 */
package com.renvalio.utilities.date.gson

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Gson type adapters for java.time values, written and read as ISO-8601 strings.
 */
class Converters {
    companion object {
        /**
         * Zoned values are written with an offset only, so a region zone ID is lost on the way
         * out. ISO_DATE_TIME still accepts a bracketed zone ID when reading.
         */
        fun registerAll(builder: GsonBuilder): GsonBuilder = builder
            .registerTypeAdapter(ZonedDateTime::class.java, serializer<ZonedDateTime> { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) })
            .registerTypeAdapter(ZonedDateTime::class.java, deserializer { ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) })
            .registerTypeAdapter(OffsetDateTime::class.java, serializer<OffsetDateTime> { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) })
            .registerTypeAdapter(OffsetDateTime::class.java, deserializer { OffsetDateTime.parse(it) })
            .registerTypeAdapter(LocalDate::class.java, serializer<LocalDate> { DateTimeFormatter.ISO_LOCAL_DATE.format(it) })
            .registerTypeAdapter(LocalDate::class.java, deserializer { LocalDate.parse(it) })

        private fun <T> serializer(format: (T) -> String) =
            JsonSerializer<T> { value, _, _ -> JsonPrimitive(format(value)) }

        /**
         * A JSON null reads as null. Any other element is read as a string, and text that does not
         * parse throws from the parse function back out through Gson.
         */
        private fun <T> deserializer(parse: (String) -> T) =
            JsonDeserializer<T> { json, _, _ -> if (json.isJsonNull) null else parse(json.asString) }
    }
}
