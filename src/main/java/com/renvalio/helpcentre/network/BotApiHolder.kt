package com.renvalio.helpcentre.network

import com.google.gson.GsonBuilder
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the bot API on the country's bot URL: [default] without a token, to start a conversation,
 * and [getBotApiWithToken] with the conversation's token for everything after.
 */
class BotApiHolder(
    private val okHttpClient: OkHttpClient,
    private val helpCentreConfiguration: HelpCentreConfiguration
) {

    val default: BotApi
        get() = create(okHttpClient)

    fun getBotApiWithToken(token: String?): BotApi =
        create(okHttpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build())

    private fun create(client: OkHttpClient): BotApi = Retrofit.Builder()
        .baseUrl(helpCentreConfiguration.currentNetworkConfig.botApiUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(BotApi::class.java)
}
