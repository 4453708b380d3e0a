package com.renvalio.helpcentre.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent;
import com.renvalio.helpcentre.model.consumerhelp.CheckedItem;
import com.renvalio.helpcentre.model.consumerhelp.CheckedItemList;
import com.renvalio.helpcentre.model.consumerhelp.Item;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.utilities.formatting.Strings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ResultOfMethodCallIgnored", "SameParameterValue"})
public class UiUtils {

    /**
     * Creates and adds the provided text lines to a parent view.
     *
     * @param parent   The parent ViewGroup.
     * @param lines    List of text lines to add.
     * @param padding  Padding value for the text lines.
     */
    @Nullable
    private static TextView addTextLines(@NonNull ViewGroup parent, @Nullable List<String> lines, int padding) {
        // Returns null and adds nothing when lines is null or empty. Otherwise all lines go into
        // one centred TextView joined by "\n", and that view is added to parent.
        if (lines != null && !lines.isEmpty()) {
            Context context = parent.getContext();
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
            com.renvalio.utilities.ui.UiUtils.setTextAppearance(text, context, R.style.TextAppearance);
            text.setTypeface(ResourcesCompat.getFont(context, R.font.just_eat_basis_regular));
            text.setText(TextUtils.join("\n", lines));
            parent.addView(text);
            return text;
        }
        return null;
    }

    /**
     * Transforms the suggested actions received via API to buttons.
     *
     * @param parent                    The destination parent ViewGroup.
     * @param position                  The button position.
     * @param action                    The action data and value.
     * @param analytics                 The analytics module.
     * @param actionListener            The action listener for when the user selects any button.
     */
    public static void addActionButton(ViewGroup parent, int position, Action action, HelpCentreAnalytics analytics,
                                       ActionListener actionListener) {
        // Adds optional pre-text, the button and optional post-text to parent in that order, then
        // makes parent visible. Called once per action, so several actions stack in the same
        // parent.
        Context context = parent.getContext();
        Resources resources = context.getResources();

        int gridSmall = resources.getDimensionPixelSize(R.dimen.grid_8);
        int gridMedium = resources.getDimensionPixelSize(R.dimen.grid_16);
        // The button type's style id is used both as the theme overlay and as the default style
        // argument of the button.
        int buttonStyle = action.getButtonType().getStyleId();

        String actionId = action.getId();

        addTextLines(parent, action.getPreText(), gridMedium);

        Button actionButton = new AppCompatButton(new ContextThemeWrapper(context, buttonStyle),
                null, buttonStyle);

        actionButton.setTypeface(ResourcesCompat.getFont(context, R.font.just_eat_basis_bold));
        // The button text is shown as given below; setTransformationMethod(null) turns off the
        // style's all-caps transform.
        String title = Strings.capSentences(action.getTitle());
        //If the Button should have the iconography_allergy_alert icon at the beginning
        if ("FoodQuality".equals(action.getId())) {
            int imageResource = R.drawable.iconography_allergy_alert;
            Drawable imgDrawable = ContextCompat.getDrawable(context, imageResource);
            imgDrawable.setTint(ContextCompat.getColor(context, R.color.theme_primary));
            imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth(), imgDrawable.getIntrinsicHeight());
            // Three leading spaces. The span covers index 0 to 1, so only the first space is drawn
            // as the icon and the other two keep a gap before the title.
            Spannable text = new SpannableString("   " + title);
            text.setSpan(new ImageSpan(imgDrawable, ImageSpan.ALIGN_BOTTOM), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionButton.setText(text);
        } else {
            actionButton.setText(title);
        }
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setPadding(gridSmall, 0, gridSmall, 0);
        actionButton.setTransformationMethod(null);

        int width = resources.getDimensionPixelSize(R.dimen.action_button_min_width);
        actionButton.setMinWidth(width);
        // The action id is stored as the tag so the button can later be found by its id.
        actionButton.setTag(actionId);

        /**
         * Set listener and trigger action.
         */
        actionButton.setOnClickListener(view -> {
            // Analytics fires only when the action has a button event. The action is dispatched
            // either way.
            ButtonEvent buttonEvent = action.getButtonEvent();
            if (buttonEvent != null) {
                analytics.onClickActionButton(buttonEvent);
            }
            Action.Companion.dispatchAction(actionListener, action);
        });

        /**
         * Disable button if classifier ends with "Selected".
         */
        if (actionId.endsWith("Selected")) {
            actionButton.setEnabled(false);
        }

        // Position 0 gets width 0 with weight 1, so in a horizontal LinearLayout it fills the
        // leftover space. Other positions match the parent width.
        boolean isFirstPosition = position == 0;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((isFirstPosition) ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.setMargins(0, 0, 0, gridSmall);

        parent.addView(actionButton, params);
        addTextLines(parent, action.getPostText(), gridMedium);
        parent.setVisibility(View.VISIBLE);
    }

    /**
     * Transforms the attachement buttons received via API to buttons.
     *
     * @param parent                    The destination parent ViewGroup.
     * @param title                     Custom attachement button title.
     * @param userInput                 User value for the button.
     * @param value                     Value to be sent to the bot when button is selected.
     * @param buttonStyle               The button style.
     * @param actionListener            The action listener for when the user selects any button.
     */
    public static void addBotActionButton(ViewGroup parent, String title, String userInput, String value,
                                          int buttonStyle, BotActionListener actionListener) {
        // Adds one bot reply button. A click dispatches the input and value, then hides the whole
        // parent, so every sibling button disappears after one choice.
        Context context = parent.getContext();
        Resources resources = context.getResources();

        int gridExtraSmall = resources.getDimensionPixelSize(R.dimen.grid_4);

        Button actionButton = new AppCompatButton(new ContextThemeWrapper(context, buttonStyle),
                null, buttonStyle);

        actionButton.setTypeface(ResourcesCompat.getFont(context, R.font.just_eat_basis_bold));
        actionButton.setText(Strings.capSentences(title));
        actionButton.setPadding(gridExtraSmall, 0, gridExtraSmall, 0);
        actionButton.setTransformationMethod(null);

        /**
         * Set listener and trigger action.
         */
        actionButton.setOnClickListener(view -> {
            AttachmentButton.Companion.dispatchAction(actionListener, userInput, value);
            parent.setVisibility(View.GONE);
        });

        // Margins only apply with LinearLayout params. Other parents get plain wrap-content params
        // with no spacing.
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(gridExtraSmall, 0, gridExtraSmall, 0);

            parent.addView(actionButton, params);
        } else {
            parent.addView(actionButton, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        parent.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a thin grey divider using the provided parent.
     *
     * @param parent The parent ViewGroup.
     */
    public static void addDivider(ViewGroup parent) {
        Context context = parent.getContext();
        Resources resources = context.getResources();

        // The divider height is set both as a minimum height and in the layout params. Both read
        // divider_thickness, so they stay equal.
        View divider = new View(context);
        divider.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.divider_thickness));
        // The bottom margin is the only difference from addDividerNoMargin.
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_16);

        parent.addView(divider, params);
    }

    /**
     * Adds a thin grey divider using the provided parent.
     *
     * @param parent The parent ViewGroup.
     */
    public static void addDividerNoMargin(ViewGroup parent) {
        Context context = parent.getContext();
        Resources resources = context.getResources();

        View divider = new View(context);
        divider.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));
        parent.addView(divider,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.divider_thickness)));
    }

    /**
     * Gets the checked elements from the children of the provided parent.
     *
     * @param parent The parent ViewGroup.
     */
    public static CheckedItemList getCheckedElements(ViewGroup parent) {
        // Returns an empty CheckedItemList when no child is checked. It never returns null.
        List<CheckedItem> checkedItemList = new ArrayList<>();

        for (int i = 0; i < parent.getChildCount(); i++) {

            // Children are searched by id, so the checkbox can be nested anywhere inside each row.
            // Rows without one are skipped.
            CheckBox checkBox = parent.getChildAt(i).findViewById(R.id.checked_item);
            TextView checkBoxAdditionalContext = parent.getChildAt(i).findViewById(R.id.item_addtional_context_edit_text);

            if (checkBox != null && checkBox.isChecked()) {
                // A checked row must have an Item as its checkbox tag and must contain the
                // additional context text view. Otherwise the cast or getText() throws.
                Item item = (Item) checkBox.getTag();
                CheckedItem checkedItem =
                        new CheckedItem(item.getId(), checkBoxAdditionalContext.getText().toString());
                checkedItemList.add(checkedItem);

            }
        }
        return new CheckedItemList(checkedItemList);
    }

    /**
     * Returns true if any of the child items of the parent
     * display their CheckBox in a checked state.
     */
    public static boolean hasCheckedElements(ViewGroup parent) {

        // Returns at the first checked row. Rows without a checked_item view do not count.
        for (int i = 0; i < parent.getChildCount(); i++) {
            Checkable checkbox = parent.getChildAt(i).findViewById(R.id.checked_item);

            if (checkbox != null && checkbox.isChecked()) {
                return true;
            }
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Toolbar
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Configures the toolbar using the new toolbar widget as the action/support bar, with the up
     * indicator visible and setting it as the Activity action/support bar.
     */
    public static void setupHelpToolbar(@NonNull AppCompatActivity activity, @Nullable String title) {
        // The activity layout must contain R.id.toolbar. The support action bar is then non-null
        // for the calls below.
        activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
        activity.getSupportActionBar().setElevation(
                activity.getResources().getDimension(R.dimen.elevation_app_bar));

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity.getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        // A null title keeps whatever title the action bar already has.
        if (title != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Configures the toolbar using the new toolbar widget as the action/support bar, with the up
     * indicator visible and setting it as the Activity action/support bar.
     */
    public static void setupHelpToolbar(@NonNull AppCompatActivity activity){
        // Passes null so the current title is kept.
        setupHelpToolbar(activity, null);
    }

    /**
     * Configures the toolbar using the new toolbar widget as the action/support bar, with the up
     * indicator visible and setting it as the Activity action/support bar.
     */
    public static void setupHelpToolbar(@NonNull AppCompatActivity activity, @StringRes int titleResource){
        // The string resource is resolved before the shared overload runs, so an invalid id fails
        // here.
        setupHelpToolbar(activity, activity.getString(titleResource));
    }
}
