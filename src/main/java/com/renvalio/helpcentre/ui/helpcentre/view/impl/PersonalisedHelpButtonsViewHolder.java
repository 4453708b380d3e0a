/*
 * Fills a personalised help row with action buttons and dividers and acts as the ActionListener
 * for them. addButton hands this holder, not the injected listener, to UiUtils, so callbacks
 * arrive here and are routed on. Calls, chats, articles and login go to HelpCentreUiListener,
 * using the NoTracking variants where they exist. Links and chapi requests go to the injected
 * ActionListener. Deferred actions go to DeferredActionHandler, again with this holder as
 * listener. The container is found in injectViews, which must run before any other method.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.model.articles.HelpQueryType;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.justrecycle.InjectableViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PersonalisedHelpButtonsViewHolder extends InjectableViewHolder implements PersonalisedHelpButtonsView, ActionListener {

	private final ActionListener actionListener;
	private LinearLayout buttonsContainer;
	private final HelpCentreUiListener helpCentreListener;
	private final HelpCentreAnalytics analytics;
	private final DeferredActionHandler deferredActionHandler;

	public PersonalisedHelpButtonsViewHolder(View view, HelpCentreUiListener helpCentreListener, ActionListener actionListener, HelpCentreAnalytics analytics, DeferredActionHandler deferredActionHandler) {
		super(view);
		this.helpCentreListener = helpCentreListener;
		this.actionListener = actionListener;
		this.analytics = analytics;
		this.deferredActionHandler = deferredActionHandler;
	}

	@Override
	public void clearContainer(){
		// Removes every child, earlier dividers included, so a refill starts from an empty
		// container.
		buttonsContainer.removeAllViews();
	}

	@Override
	public void addButton(Action action) {
		// Passes this rather than actionListener so that button callbacks go through the routing
		// below.
		UiUtils.addActionButton(buttonsContainer, 1, action, analytics, this);
	}

    /**
     * Builds a plain full-width View as the divider. Its height and minimum height are both
     * divider_thickness, it is filled with the dividers colour, and it has a grid_16 margin above
     * and below.
     */
    @Override
    public void addDivider() {
        Context context = buttonsContainer.getContext();
        Resources resources = context.getResources();
        View view = new View(context);
        view.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.divider_thickness)
        );
        int dividerMargin = resources.getDimensionPixelSize(R.dimen.grid_16);
        params.setMargins(0, dividerMargin, 0, dividerMargin);
        buttonsContainer.addView(view, params);
    }

	@Override
	protected void injectViews(View view) {
		buttonsContainer = view.findViewById(R.id.ll_buttons_container);
	}

	@Override
	public void loadingCustomisation() {

	}

	@Override
	public void personalisedHelpEnabled() {

	}

	@Override
	public void personalisedHelpDisabled() {

	}

	@Override
	public void goToHelpCentre() {

	}

	@Override
	public void callPhoneNumber(@NonNull String phoneNumber) {
		helpCentreListener.onCallRestaurantClickedNoTracking(phoneNumber);
	}

	@Override
	public void openLink(@NonNull String url) {
		actionListener.openLink(url);
	}

	@Override
	public void startChatBot(@Nullable String orderId, @Nullable String restaurantId, @NotNull List<String> tags) {
		helpCentreListener.onStartBotChatClickedNoTracking(orderId, restaurantId, tags);
	}

	@Override
	public void startLivechat(@Nullable String orderId, @Nullable String restaurantId, @Nullable String channel, @NotNull List<String> tags) {
		helpCentreListener.onStartLiveChatClickedNoTracking(orderId, restaurantId, tags);
	}

	@Override
	public void openModal(@NotNull String webContextUrl) {

	}

	@Override
	public void openArticle(@NonNull String articleId) {
		helpCentreListener.onArticleClicked(articleId);
	}

	@Override
	public void login() {
		helpCentreListener.onLoginButtonClicked();
	}

	@Override
	public void sendEmail(@NotNull List<HelpQueryType> queryTypes) {

	}

	@Override
	public void openFaqArticleList() {

	}

	@Override
	public void chapiGet(@NonNull String link) {
		actionListener.chapiGet(link);
	}

	@Override
	public void chapiPost(@NonNull String link, @NonNull Object model) {
		actionListener.chapiPost(link, model);
	}

	@Override
	public void deferredAction(@NotNull Action action) {
		// Hands the action to DeferredActionHandler, passing this holder as the listener argument.
		deferredActionHandler.getDeferredAction(action, this);
	}

	@Override
	public void closeModal() {

	}

	@Override
	public void endFlow() {

	}
}
