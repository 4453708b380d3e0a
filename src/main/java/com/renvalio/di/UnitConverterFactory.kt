/*
 * Retrofit converter factory letting Unit-typed calls ignore their response body.
 */
package com.renvalio.di

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

object UnitConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == Unit::class.java) {
            // The body is discarded; closing it releases the underlying connection.
            UnitBodyConverter
        } else {
            // Returning null lets Retrofit try the next registered factory.
            null
        }

    private object UnitBodyConverter : Converter<ResponseBody, Unit?> {
        override fun convert(value: ResponseBody) = value.close()
    }
}
