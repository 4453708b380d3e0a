/*
 * Gson wrapper holding the article list under the JSON key Articles.
 */
package com.renvalio.helpcentre.model.articles

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
    @SerializedName("Articles") val articles: List<Article>
)
