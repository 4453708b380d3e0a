/*
 * Backs an address search dropdown whose items are Suggestion objects, with filtering handed to an
 * injected Filter that is resolved lazily. getView binds each row through a view binding kept in
 * the row's tag, sets the text, picks an icon from the suggestion type and chooses which divider
 * to show. The nested Callback lets the filter report hint messages and the first autocomplete
 * place id back to the screen.
 */
package com.renvalio.location.data.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renvalio.location.R;
import com.renvalio.location.databinding.ItemAddressSuggestionBinding;

import dagger.Lazy;

public class ChooseAddressAutocompleteAdapter extends ArrayAdapter<Suggestion> {

    public interface Callback {

        /**
         * Shared do-nothing implementation for callers that need no hint or place id
         * notifications.
         */
        Callback NO_OP = new Callback() {
            @Override
            public void onGooglePlacesHintEvent(int resource) {
                // Nothing to do here
            }

            @Override
            public void setRecentSuggestionPlaceId(String recentSuggestionPlaceId) {
               // Nothing to do here
            }
        };

        void onGooglePlacesHintEvent(int resource);
        void setRecentSuggestionPlaceId(String recentSuggestionPlaceId);
    }

    private final Lazy<Filter> filterProvider;
    private final Context context;
    private final LayoutInflater layoutInflater;

    public ChooseAddressAutocompleteAdapter(@NonNull Context context, @NonNull Lazy<Filter> filterProvider) {
        // Layout resource 0 is passed because getView inflates rows itself and never uses
        // ArrayAdapter's default row view.
        super(context.getApplicationContext(), 0);
        this.context = context.getApplicationContext();
        this.filterProvider = filterProvider;
        // The inflater uses the given context rather than the application one, so inflated rows
        // keep that context's theme.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public @NonNull Filter getFilter() {
        // Lazy.get resolves the filter on first use and returns that same instance on later calls.
        return filterProvider.get();
    }

    @Override
    public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemAddressSuggestionBinding binding;
        View view;

        if (convertView == null) {
            binding = ItemAddressSuggestionBinding.inflate(layoutInflater, parent, false);
            view = binding.getRoot();
            // The binding is stored as the tag so a recycled row can reuse it without looking up
            // its views again.
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemAddressSuggestionBinding) view.getTag();
        }

        Suggestion suggestion = getItem(position);

        binding.addressTv.setText(suggestion.getSuggestionText());

        boolean hasIcon = true;

        switch (suggestion.getSuggestionType()) {
            case AUTOCOMPLETE:
                binding.iconIv.setVisibility(View.GONE);
                // Autocomplete rows have no icon, and this flag later selects the full-width
                // divider for them.
                hasIcon = false;
                break;
            case GEOLOCATION:
                showIcon(binding, R.drawable.iconography_geolocation_on);
                break;
            case HISTORY:
                showIcon(binding, R.drawable.iconography_clock);
                break;
        }

        // hide both dividers if it's last item
        if (position == (getCount() - 1)) {
            binding.searchBoxDividerFull.setVisibility(View.GONE);
            binding.searchBoxDividerInset.setVisibility(View.GONE);
        } else {
            // Rows with an icon use the inset divider and rows without one use the full divider,
            // so exactly one of the two is visible.
            binding.searchBoxDividerFull.setVisibility(hasIcon ? View.GONE : View.VISIBLE);
            binding.searchBoxDividerInset.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    private void showIcon(ItemAddressSuggestionBinding binding, @DrawableRes int drawableRes) {
        binding.iconIv.setVisibility(View.VISIBLE);

        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);

        if (drawable != null) {
            int tintColour = ContextCompat.getColor(context, R.color.icon_default_tint);

            DrawableCompat.setTint(drawable, tintColour);

            binding.iconIv.setImageDrawable(drawable);
        }
    }
}
