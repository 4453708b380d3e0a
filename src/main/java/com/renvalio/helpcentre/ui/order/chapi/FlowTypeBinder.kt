package com.renvalio.helpcentre.ui.order.chapi

import android.text.Spanned
import android.text.TextUtils
import android.widget.LinearLayout
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.model.consumerhelp.CheckedItemList
import com.renvalio.helpcentre.model.consumerhelp.DisplayBadItemIssueSelectionData
import com.renvalio.helpcentre.model.consumerhelp.DisplayCompensationMethodSelectionData
import com.renvalio.helpcentre.model.consumerhelp.DisplayData
import com.renvalio.helpcentre.model.consumerhelp.DisplayItemSelectionData
import com.renvalio.helpcentre.model.consumerhelp.DisplayLateOrderUpdateData
import com.renvalio.helpcentre.model.consumerhelp.DisplayOrderStatusCheckData
import com.renvalio.helpcentre.model.consumerhelp.DisplayRequestCsatData
import com.renvalio.helpcentre.model.consumerhelp.DisplayTextAndActionsData
import com.renvalio.utilities.compatibility.HtmlCompat
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class FlowTypeBinder(private val analytics: HelpCentreAnalytics,
                     private val clock: Clock,
                     private val feature: OrdersTimeBandsPostOrderFeature) {

	private fun bindBadItemIssue(view: FlowBadItemView, data: DisplayBadItemIssueSelectionData) {
		// Add the body into a message-box if it has data
		if (data.body.isNotEmpty()) {
			val output = TextUtils.join("<br>", data.body)
			val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
			view.setMessageBody(spannedOutput)
			view.setMessageBodyBackground(R.color.transparent)
		}

		view.addActionButtonAsItem(data.issueOptionActions, LinearLayout.VERTICAL, true)

		data.leaveReviewAction?.apply {
			view.addActionButton(this, LinearLayout.VERTICAL)
			view.addDivider()
		}

		data.foodSafetyAction?.apply {
			view.addActionButton(this, LinearLayout.VERTICAL)
		}

		data.callRestaurantAction?.apply {
			view.addActionButton(this, LinearLayout.VERTICAL)
		}

		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.VERTICAL)
	}

	private fun bindCompensationMethod(view: FlowCompensationMethodSelectionView, data: DisplayCompensationMethodSelectionData) {
		// Add the body into a message-box if it has data
		if (data.body.isNotEmpty()) {
			val output = TextUtils.join("<br>", data.body)
			val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
			view.setMessageBody(spannedOutput)
			view.setMessageBodyBackground(R.color.transparent)
		}

		view.showRefundInformation(data.refundAmountHeader!!, data.refundAmount!!)

		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.VERTICAL)
	}

	private fun bindItemSelection(view: FlowItemSelectionDataView, data: DisplayItemSelectionData, checkedItemList: CheckedItemList) {
		view.addItemButtons(data.items, checkedItemList, data.placeholderTextReplacement)
		view.addActionButtons(data.actions, LinearLayout.VERTICAL) {
			view.validateSubmit(data.placeholderTextReplacement)
		}
		view.updateActionButton()

		// Add the body into a message-box if it has data
		if (data.body.isNotEmpty()) {
			val output = TextUtils.join("<br>", data.body)
			val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
			view.setMessageBody(spannedOutput)
			view.setMessageBodyBackground(R.color.transparent)
		}
	}

	private fun bindLateOrderUpdate(view: FlowLateOrderUpdateReceivedView, data: DisplayLateOrderUpdateData) {
		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.VERTICAL)

		if (feature.isFeatureEnabled() && data.newDueDateRange != null) {
			bindLateOrderTimeRange(view, data)
		} else {
			data.newDueDate?.apply {
				val formattedTime = DateTimeFormatter
					.ofLocalizedTime(FormatStyle.SHORT)
					.withZone(ZoneId.systemDefault())
					.format(this)
				view.setTime(formattedTime)
			}
		}

		if (!data.messageHeader.isNullOrEmpty()) {
			view.setMessage(data.messageHeader)
		}

		if (!data.message.isNullOrEmpty()) {
			view.setMessageBody(data.message)
			view.setMessageBodyBackground(R.drawable.bg_rounded_box_8dp_radius)
		}
	}

	private fun bindLateOrderTimeRange(view: FlowLateOrderUpdateReceivedView, data: DisplayLateOrderUpdateData) {
		// Display range time
		data.newDueDateRange?.apply {
			val startDateTime = ZonedDateTime.parse(start)
			val endDateTime = ZonedDateTime.parse(end)

			val startTime = DateTimeFormatter
				.ofLocalizedTime(FormatStyle.SHORT)
				.withZone(ZoneId.systemDefault())
				.format(startDateTime)

			val endTime = DateTimeFormatter
				.ofLocalizedTime(FormatStyle.SHORT)
				.withZone(ZoneId.systemDefault())
				.format(endDateTime)

			view.setTime("$startTime – $endTime")
		}
	}

	private fun bindOrderStatusCheck(view: FlowOrderStatusCheckView, data: DisplayOrderStatusCheckData) {
		// Style sub title
		val dueDateSpannedOutput: Spanned = HtmlCompat.fromHtml(TextUtils.join("<br>", data.dueDateHeader))
		view.setSubtitle(dueDateSpannedOutput)

		if (feature.isFeatureEnabled() && data.dueDateRange != null) {
			bindDueDateRange(data, view)
		} else {
			data.dueDate?.apply {
				val zonedTime = withZoneSameInstant(ZoneId.systemDefault())

				val formattedTime = DateTimeFormatter
					.ofLocalizedTime(FormatStyle.SHORT)
					.format(zonedTime)
				view.setTime(formattedTime)

				// Check if the time is in the past and grey out accordingly
				if (zonedTime.isBefore(clock.instant().atZone(ZoneId.systemDefault()))) {
					view.greyOutTime()
				}
			}
		}

		// Add the body into a message-box if it has data
		if (data.body.isNotEmpty()) {
			val output = TextUtils.join("<br>", data.body)
			val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
			view.setMessageBody(spannedOutput)
			view.setMessageBodyBackground(R.color.transparent)
		}

		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.VERTICAL)
	}

	private fun bindDueDateRange(data: DisplayOrderStatusCheckData, view: FlowOrderStatusCheckView) {
		data.dueDateRange?.apply {
			val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

			// Convert to the device's time zone
			val startDateTime = ZonedDateTime.parse(start)
				.withZoneSameInstant(ZoneId.systemDefault())

			val endDateTime = ZonedDateTime.parse(end)
				.withZoneSameInstant(ZoneId.systemDefault())

			// Format as localized short time
			val startTime = timeFormatter.format(startDateTime)
			val endTime = timeFormatter.format(endDateTime)
			view.setTime("$startTime – $endTime")

			// Check if the time is in the past and grey out accordingly
			if (endDateTime.isBefore(clock.instant().atZone(ZoneId.systemDefault()))) {
				view.greyOutTime()
			}
		}
	}

	private fun bindRequestCsat(view: FlowRequestCsatView, data: DisplayRequestCsatData) {
		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.HORIZONTAL)

		// Add the body into a message-box
		val output = TextUtils.join("<br>", data.body)
		val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
		view.setMessageBody(spannedOutput)
		view.setMessageBodyBackground(R.color.transparent)
	}

	private fun bindTextAndActions(view: FlowTextAndActionsView, data: DisplayTextAndActionsData) {
		view.showIcon(data.iconType)

		// Add the actions into action buttons
		view.addActionButtons(data.actions, LinearLayout.VERTICAL)

		// Add the body into a message-box if it has data
		if (data.body.isNotEmpty()) {
			val output = TextUtils.join("<br>", data.body)
			val spannedOutput: Spanned = HtmlCompat.fromHtml(output)
			view.setMessageBody(spannedOutput)
			view.setMessageBodyBackground(R.color.transparent)
		}

		if (data.footerBanner == null) {
			view.hideFooterBanner()
		} else {
			view.showFooterBanner(data.footerBanner)
		}
	}

	fun bind(view: FlowTemplateView, displayData: DisplayData, data: Any? = null) {
		// Update the event factory and send the event
		analytics.updateEventFactoryAndSend(displayData.event)

		view.reset()

		if (view is FlowCoreView) {
			view.setTitle(displayData.header)

			// Hide the quit action when there is none
			if (displayData.quitFlowAction == null)
				view.hideQuitFlowAction()
			else
				view.showQuitFlowAction(displayData.quitFlowAction!!)
		}

		when (displayData) {
			is DisplayBadItemIssueSelectionData -> bindBadItemIssue(view as FlowBadItemView, displayData)
			is DisplayCompensationMethodSelectionData -> bindCompensationMethod(view as FlowCompensationMethodSelectionView, displayData)
			is DisplayItemSelectionData -> bindItemSelection(view as FlowItemSelectionDataView, displayData, data as CheckedItemList? ?: CheckedItemList())
			is DisplayLateOrderUpdateData -> bindLateOrderUpdate(view as FlowLateOrderUpdateReceivedView, displayData)
			is DisplayOrderStatusCheckData -> bindOrderStatusCheck(view as FlowOrderStatusCheckView, displayData)
			is DisplayRequestCsatData -> bindRequestCsat(view as FlowRequestCsatView, displayData)
			is DisplayTextAndActionsData -> bindTextAndActions(view as FlowTextAndActionsView, displayData)
		}

		// Send any events for ExperimentsV2
		displayData.experimentEvents.forEach {
			analytics.sendExperimentEventData(it)
		}
	}
}
