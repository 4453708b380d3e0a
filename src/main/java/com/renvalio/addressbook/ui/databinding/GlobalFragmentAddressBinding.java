/*
 * Gives typed, non-null access to the views of the global_fragment_address layout: a LinearLayout
 * root, a ViewFlipper, a scroll view, four address-line fields plus city and postcode, home, work
 * and custom name radio buttons with a custom-name field, save and delete buttons, info and error
 * texts, and a progress container. bind looks up each view by ID once, in a fixed order. It either
 * builds the binding with all of them or throws, naming the first ID it could not find. The
 * inflate overloads only create the view tree and then call bind.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.addressbook.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalFragmentAddressBinding implements ViewBinding {
    /**
     * The root stays private and is exposed only through getRoot. The child views below are public
     * final fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressBookChooseNameInfo;

    @NonNull
    public final TextView addressBookGeocodingError;

    @NonNull
    public final TextView addressBookPostcodeHelp;

    /**
     * Each address field is a pair: a TextInputLayout and a TextInputEditText, with separate IDs
     * and separate lookups. bind requires both views of every pair.
     */
    @NonNull
    public final TextInputLayout addressCity;

    @NonNull
    public final TextInputEditText addressCityEdittext;

    @NonNull
    public final TextInputLayout addressLine1;

    @NonNull
    public final TextInputEditText addressLine1Edittext;

    @NonNull
    public final TextInputLayout addressLine2;

    @NonNull
    public final TextInputEditText addressLine2Edittext;

    @NonNull
    public final TextInputLayout addressLine3;

    @NonNull
    public final TextInputEditText addressLine3Edittext;

    @NonNull
    public final TextInputLayout addressLine4;

    @NonNull
    public final TextInputEditText addressLine4Edittext;

    /**
     * The three name choices are held as separate radio-button fields. This class sets up no link
     * between them.
     */
    @NonNull
    public final AppCompatRadioButton addressNameChooserCustom;

    @NonNull
    public final AppCompatRadioButton addressNameChooserHome;

    @NonNull
    public final AppCompatRadioButton addressNameChooserWork;

    /**
     * The custom-name input is a bare TextInputEditText with no TextInputLayout field of its own,
     * unlike the address fields.
     */
    @NonNull
    public final TextInputEditText addressNameCustom;

    @NonNull
    public final LinearLayout addressNameSelectionGroup;

    @NonNull
    public final TextInputLayout addressPostcode;

    @NonNull
    public final TextInputEditText addressPostcodeEdittext;

    @NonNull
    public final FrameLayout browserContainerProgress;

    /**
     * The layout must declare ColoredDrawableProgressBar or a subclass at this ID. Otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ColoredDrawableProgressBar browserProgressBar;

    @NonNull
    public final Button buttonDeleteAddress;

    @NonNull
    public final Button buttonSaveAddress;

    @NonNull
    public final ScrollView scrollviewContent;

    /**
     * The binding only exposes the flipper. It does nothing to choose the child that is shown.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order must match the argument list in bind exactly. Several neighbours share a
     * type, such as the alternating TextInputLayout and TextInputEditText pairs, so a swap would
     * still compile and bind the wrong view to a field.
     */
    private GlobalFragmentAddressBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView addressBookChooseNameInfo, @NonNull TextView addressBookGeocodingError,
                                         @NonNull TextView addressBookPostcodeHelp, @NonNull TextInputLayout addressCity,
                                         @NonNull TextInputEditText addressCityEdittext,
                                         @NonNull TextInputLayout addressLine1,
                                         @NonNull TextInputEditText addressLine1Edittext,
                                         @NonNull TextInputLayout addressLine2,
                                         @NonNull TextInputEditText addressLine2Edittext,
                                         @NonNull TextInputLayout addressLine3,
                                         @NonNull TextInputEditText addressLine3Edittext,
                                         @NonNull TextInputLayout addressLine4,
                                         @NonNull TextInputEditText addressLine4Edittext,
                                         @NonNull AppCompatRadioButton addressNameChooserCustom,
                                         @NonNull AppCompatRadioButton addressNameChooserHome,
                                         @NonNull AppCompatRadioButton addressNameChooserWork,
                                         @NonNull TextInputEditText addressNameCustom,
                                         @NonNull LinearLayout addressNameSelectionGroup,
                                         @NonNull TextInputLayout addressPostcode,
                                         @NonNull TextInputEditText addressPostcodeEdittext,
                                         @NonNull FrameLayout browserContainerProgress,
                                         @NonNull ColoredDrawableProgressBar browserProgressBar, @NonNull Button buttonDeleteAddress,
                                         @NonNull Button buttonSaveAddress, @NonNull ScrollView scrollviewContent,
                                         @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.addressBookChooseNameInfo = addressBookChooseNameInfo;
        this.addressBookGeocodingError = addressBookGeocodingError;
        this.addressBookPostcodeHelp = addressBookPostcodeHelp;
        this.addressCity = addressCity;
        this.addressCityEdittext = addressCityEdittext;
        this.addressLine1 = addressLine1;
        this.addressLine1Edittext = addressLine1Edittext;
        this.addressLine2 = addressLine2;
        this.addressLine2Edittext = addressLine2Edittext;
        this.addressLine3 = addressLine3;
        this.addressLine3Edittext = addressLine3Edittext;
        this.addressLine4 = addressLine4;
        this.addressLine4Edittext = addressLine4Edittext;
        this.addressNameChooserCustom = addressNameChooserCustom;
        this.addressNameChooserHome = addressNameChooserHome;
        this.addressNameChooserWork = addressNameChooserWork;
        this.addressNameCustom = addressNameCustom;
        this.addressNameSelectionGroup = addressNameSelectionGroup;
        this.addressPostcode = addressPostcode;
        this.addressPostcodeEdittext = addressPostcodeEdittext;
        this.browserContainerProgress = browserContainerProgress;
        this.browserProgressBar = browserProgressBar;
        this.buttonDeleteAddress = buttonDeleteAddress;
        this.buttonSaveAddress = buttonSaveAddress;
        this.scrollviewContent = scrollviewContent;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, whose type the cast in bind guarantees.
        return rootView;
    }

    @NonNull
    public static GlobalFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalFragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned View the layout's own root. With attachToRoot
        // set to true, LayoutInflater would return the parent instead, and bind would search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.global_fragment_address, parent, false);
        // The view is attached by hand here, so attachToParent set to true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalFragmentAddressBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break it names the view that was
        // missing. A null rootView fails at the first findViewById with a plain
        // NullPointerException, because this bind has no requireNonNull check.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path after it. The
        // label shares its name with the String declared there, which Java allows because labels
        // have their own namespace.
        missingId: {
            id = R.id.address_book_choose_name_info;
            // findViewById searches rootView and its descendants. A null result means no view with
            // this ID exists, while a view of the wrong type throws ClassCastException on
            // assignment instead.
            TextView addressBookChooseNameInfo = rootView.findViewById(id);
            if (addressBookChooseNameInfo == null) {
                break missingId;
            }

            id = R.id.address_book_geocoding_error;
            TextView addressBookGeocodingError = rootView.findViewById(id);
            if (addressBookGeocodingError == null) {
                break missingId;
            }

            id = R.id.address_book_postcode_help;
            TextView addressBookPostcodeHelp = rootView.findViewById(id);
            if (addressBookPostcodeHelp == null) {
                break missingId;
            }

            // For example, if the layout had the three text views but lacked address_city, the
            // first three checks pass and id becomes R.id.address_city. This lookup then returns
            // null, and the thrown message names address_city.
            id = R.id.address_city;
            TextInputLayout addressCity = rootView.findViewById(id);
            if (addressCity == null) {
                break missingId;
            }

            id = R.id.address_city_edittext;
            TextInputEditText addressCityEdittext = rootView.findViewById(id);
            if (addressCityEdittext == null) {
                break missingId;
            }

            id = R.id.address_line_1;
            TextInputLayout addressLine1 = rootView.findViewById(id);
            if (addressLine1 == null) {
                break missingId;
            }

            id = R.id.address_line_1_edittext;
            TextInputEditText addressLine1Edittext = rootView.findViewById(id);
            if (addressLine1Edittext == null) {
                break missingId;
            }

            id = R.id.address_line_2;
            TextInputLayout addressLine2 = rootView.findViewById(id);
            if (addressLine2 == null) {
                break missingId;
            }

            id = R.id.address_line_2_edittext;
            TextInputEditText addressLine2Edittext = rootView.findViewById(id);
            if (addressLine2Edittext == null) {
                break missingId;
            }

            id = R.id.address_line_3;
            TextInputLayout addressLine3 = rootView.findViewById(id);
            if (addressLine3 == null) {
                break missingId;
            }

            id = R.id.address_line_3_edittext;
            TextInputEditText addressLine3Edittext = rootView.findViewById(id);
            if (addressLine3Edittext == null) {
                break missingId;
            }

            id = R.id.address_line_4;
            TextInputLayout addressLine4 = rootView.findViewById(id);
            if (addressLine4 == null) {
                break missingId;
            }

            id = R.id.address_line_4_edittext;
            TextInputEditText addressLine4Edittext = rootView.findViewById(id);
            if (addressLine4Edittext == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of ID, including custom, home, work here. That
            // order decides which ID is reported when several are absent.
            id = R.id.address_name_chooser_custom;
            AppCompatRadioButton addressNameChooserCustom = rootView.findViewById(id);
            if (addressNameChooserCustom == null) {
                break missingId;
            }

            id = R.id.address_name_chooser_home;
            AppCompatRadioButton addressNameChooserHome = rootView.findViewById(id);
            if (addressNameChooserHome == null) {
                break missingId;
            }

            id = R.id.address_name_chooser_work;
            AppCompatRadioButton addressNameChooserWork = rootView.findViewById(id);
            if (addressNameChooserWork == null) {
                break missingId;
            }

            id = R.id.address_name_custom;
            TextInputEditText addressNameCustom = rootView.findViewById(id);
            if (addressNameCustom == null) {
                break missingId;
            }

            id = R.id.address_name_selection_group;
            LinearLayout addressNameSelectionGroup = rootView.findViewById(id);
            if (addressNameSelectionGroup == null) {
                break missingId;
            }

            id = R.id.address_postcode;
            TextInputLayout addressPostcode = rootView.findViewById(id);
            if (addressPostcode == null) {
                break missingId;
            }

            id = R.id.address_postcode_edittext;
            TextInputEditText addressPostcodeEdittext = rootView.findViewById(id);
            if (addressPostcodeEdittext == null) {
                break missingId;
            }

            id = R.id.browser_container_progress;
            // browser_container_progress and browser_progress_bar are separate lookups, and both
            // must be present.
            FrameLayout browserContainerProgress = rootView.findViewById(id);
            if (browserContainerProgress == null) {
                break missingId;
            }

            id = R.id.browser_progress_bar;
            ColoredDrawableProgressBar browserProgressBar = rootView.findViewById(id);
            if (browserProgressBar == null) {
                break missingId;
            }

            id = R.id.button_delete_address;
            Button buttonDeleteAddress = rootView.findViewById(id);
            if (buttonDeleteAddress == null) {
                break missingId;
            }

            id = R.id.button_save_address;
            Button buttonSaveAddress = rootView.findViewById(id);
            if (buttonSaveAddress == null) {
                break missingId;
            }

            id = R.id.scrollview_content;
            ScrollView scrollviewContent = rootView.findViewById(id);
            if (scrollviewContent == null) {
                break missingId;
            }

            // view_flipper is the last lookup, so it is reported only when every other view is
            // present.
            id = R.id.view_flipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new GlobalFragmentAddressBinding((LinearLayout) rootView, addressBookChooseNameInfo,
                    addressBookGeocodingError, addressBookPostcodeHelp, addressCity, addressCityEdittext,
                    addressLine1, addressLine1Edittext, addressLine2, addressLine2Edittext, addressLine3,
                    addressLine3Edittext, addressLine4, addressLine4Edittext, addressNameChooserCustom,
                    addressNameChooserHome, addressNameChooserWork, addressNameCustom, addressNameSelectionGroup,
                    addressPostcode, addressPostcodeEdittext, browserContainerProgress, browserProgressBar,
                    buttonDeleteAddress, buttonSaveAddress, scrollviewContent, viewFlipper);
        }
        // getResourceName turns the numeric ID into its full resource name, in package:type/entry
        // form, so the message names the missing view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, matching the null that
        // findViewById returned. Callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
