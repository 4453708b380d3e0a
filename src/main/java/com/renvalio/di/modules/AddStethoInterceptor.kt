/*
 * Extension on OkHttpClient.Builder whose body adds no interceptor, so calling it changes nothing.
 */
package com.renvalio.di.modules

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addStethoNetworkInterceptor() {
    // no-op
}
