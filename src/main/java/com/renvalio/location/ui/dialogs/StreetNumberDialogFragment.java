/*
 * Asks for a street or building number in a titleless dialog with its own OK and Cancel buttons.
 * OK with non-empty text hands that text to the Listener and dismisses; empty text shows a toast
 * and keeps the dialog open. Cancel dismisses without calling the Listener. A screen tracking
 * event is logged once per dialog, and a saved flag prevents a second log when the fragment is
 * recreated. The event logger is injected in onActivityCreated, before onStart needs it.
 */
package com.renvalio.location.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.location.ComponentOwner;
import com.renvalio.location.R;
import com.renvalio.location.di.LocationComponent;

import javax.inject.Inject;

public class StreetNumberDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = StreetNumberDialogFragment.class.getSimpleName();

    /**
     * Key under which screenEventLogged is saved, so a recreated dialog knows the screen event was
     * already sent.
     */
    private static final String BUNDLE_KEY = "bundle_key_was_screen_event_logged";
    private boolean screenEventLogged = false;

    private EditText streetNumberInput;
    private Listener listener;
    @Inject EventLogger mEventLogger;

    public interface Listener {
        void onStreetNumberDialogClose(String streetNumber);
    }

    public static StreetNumberDialogFragment newInstance() {
        return new StreetNumberDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((LocationComponent) ((ComponentOwner) getActivity()).getComponent()).inject(this);

        if (savedInstanceState != null) {
            screenEventLogged = savedInstanceState.getBoolean(BUNDLE_KEY);
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.ok_button) {
            // Only an empty string is rejected, so input of just spaces passes through.
            if (streetNumberInput.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.provide_building_number, Toast.LENGTH_LONG).show();
                return;
            }
            // setListener must have been called before OK is tapped.
            listener.onStreetNumberDialogClose(streetNumberInput.getText().toString());
            dismiss();

        } else if (id == R.id.cancel_button) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_street_number_dialog, container, false);

        streetNumberInput = (EditText) view.findViewById(R.id.street_num_edit_text);

        final Button ok = (Button) view.findViewById(R.id.ok_button);
        ok.setOnClickListener(this);

        final Button cancel = (Button) view.findViewById(R.id.cancel_button);
        cancel.setOnClickListener(this);

        // Requested here, before the fragment's view is placed in the dialog, because window
        // features cannot be requested after content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLE_KEY, screenEventLogged);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Guard that makes the event fire at most once, including across recreation via the
        // restored flag.
        if (!screenEventLogged) {
            TrackingEvent trackingEvent = TrackingEvent
                    .builder()
                    .setType("Screen")
                    .addData("screen", "/choose_street_number")
                    .build();
            mEventLogger.logEvent(trackingEvent);
            screenEventLogged = true;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
