/*
 * Opens the phone dialer for a number, adding the tel: scheme if it is missing, and shows a toast
 * when no app can handle the dial intent.
 */
package com.renvalio.utilities.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renvalio.utilities.R;

public class PhoneUtils {

    public static final String TELEPHONE_LINK = "tel:";

    public static void dialPhoneNumber(@NonNull Context context,
                                       @NonNull String phoneNumber) {
        try {
            // A value that already starts with tel: is used as is; any other value gets the
            // prefix, so 0123 becomes tel:0123.
            String phoneUri = phoneNumber.startsWith(TELEPHONE_LINK) ?
                    phoneNumber :
                    formatPhoneNumber(phoneNumber);

            // ACTION_DIAL only opens the dialer with the number filled in; it places no call and
            // needs no call permission.
            Intent showDialer = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri));
            context.startActivity(showDialer);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, R.string.toast_dial_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    public static String formatPhoneNumber(@NonNull String phoneNumber) {
        return String.format("%s%s", TELEPHONE_LINK, phoneNumber);
    }
}
