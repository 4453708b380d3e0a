/*
 * Declares a Retrofit endpoint that loads the help article list from a JSON file named by locale.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.articles.ArticleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleApi {

    @GET("{locale}-helparticles.json")
    suspend fun fetchArticleList(@Path("locale") locale: String): ArticleResponse
}
