/*
 * An empty interface; it declares no methods and extends nothing.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface ImageCarouselView {

}
