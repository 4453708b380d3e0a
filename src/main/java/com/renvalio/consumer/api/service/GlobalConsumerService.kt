package com.renvalio.consumer.api.service

/**
 * The gateway's consumer API (Kong base URL). The clients hold it for calls that move there; none
 * is made through it yet.
 */
interface GlobalConsumerService
