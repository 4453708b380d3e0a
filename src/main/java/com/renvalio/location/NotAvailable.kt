/*
 * Stateless singleton Throwable, so every throw shares one instance and carries no data.
 */
package com.renvalio.location

object NotAvailable : Throwable()
