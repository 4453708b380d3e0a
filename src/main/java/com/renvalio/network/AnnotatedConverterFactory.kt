/*
 * Each of the three converter lookups checks the given annotations in order and hands the request
 * entirely to the first one whose simple class name was registered through the Builder. Whatever
 * that factory returns, including null, is passed back unchanged, so Gson is never tried once a
 * match is found. Because lookup uses the simple name, annotations with the same simple name from
 * different packages resolve to the same factory.
 */
package com.renvalio.network

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Picks a converter factory by the simple name of an annotation on the call,
 * falling back to Gson when no registered annotation is present.
 */
class AnnotatedConverterFactory private constructor(private val gson: Gson, private val factoriesByAnnotation: Map<String, Converter.Factory>) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only method annotations are checked for request bodies; parameter annotations are just
        // passed along to the chosen factory.
        for (annotation in methodAnnotations) {
            // Example: after add(Xml::class.java, f), a method annotated with Xml gets its key
            // "Xml" found here, so f is used.
            val factory = factoriesByAnnotation[annotation.annotationClass.simpleName]
            if (factory != null) {
                return factory.requestBodyConverter(
                    type,
                    parameterAnnotations,
                    methodAnnotations,
                    retrofit
                )
            }
        }
        // A new Gson factory is created on every fallback call, using the Gson instance passed to
        // build().
        return GsonConverterFactory.create(gson).requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        for (annotation in annotations) {
            val factory = factoriesByAnnotation[annotation.annotationClass.simpleName]
            if (factory != null) {
                return factory.responseBodyConverter(type, annotations, retrofit)
            }
        }
        return GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit)
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        for (annotation in annotations) {
            val factory = factoriesByAnnotation[annotation.annotationClass.simpleName]
            if (factory != null) {
                return factory.stringConverter(type, annotations, retrofit)
            }
        }
        // GsonConverterFactory does not override stringConverter, so this fallback returns null
        // and leaves string conversion to Retrofit's other factories or its default.
        return GsonConverterFactory.create(gson).stringConverter(type, annotations, retrofit)
    }

    class Builder {
        /**
         * LinkedHashMap keeps the order of insertion, and calling add again with the same simple
         * name replaces the earlier factory.
         */
        private val factoriesByAnnotation: MutableMap<String, Converter.Factory> = LinkedHashMap()
        fun add(
            cls: Class<out Annotation>,
            factory: Converter.Factory
        ): Builder {
            factoriesByAnnotation[cls.simpleName] = factory
            return this
        }

        fun build(gson: Gson): AnnotatedConverterFactory {
            return AnnotatedConverterFactory(gson, factoriesByAnnotation)
        }
    }
}
