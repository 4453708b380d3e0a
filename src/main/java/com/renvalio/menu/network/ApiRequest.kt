package com.renvalio.menu.network

/**
 * Marks a call whose body and answer go through the converter that AnnotatedConverterFactory keeps
 * under this name; with none kept, Gson converts them.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiRequest
