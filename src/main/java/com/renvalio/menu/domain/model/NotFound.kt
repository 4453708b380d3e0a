/*
 * MenuType case with no data, so every use shares one instance.
 */
package com.renvalio.menu.domain.model

object NotFound : MenuType()
