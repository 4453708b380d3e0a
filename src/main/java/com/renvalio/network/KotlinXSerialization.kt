package com.renvalio.network

/**
 * Marks a Retrofit service method whose bodies are read and written with kotlinx.serialization
 * instead of Gson (see [AnnotatedConverterFactory]).
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class KotlinXSerialization
