/*
 * A data-free PagingNetworkState. Every reference is the same single instance.
 */
package com.renvalio.reviews.repository

object Success : PagingNetworkState()
