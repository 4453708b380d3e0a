/*
 * Shows a static map image for an address and can build a view intent that opens that address in a
 * maps page. Setting options requests a layout. Each layout pass with options set builds a request
 * URL sized to the padded area, logs it with the key masked, and hands it to the application's
 * image loader. HTTP status from the loader is forwarded to an optional callback.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvalio.app.JEApplication;
import com.renvalio.app.net.HttpStatusAwareImageView;
import com.renvalio.app.util.Logger;

public class StaticMapView extends ImageView implements HttpStatusAwareImageView {

    public static final String LOG_TAG = StaticMapView.class.getSimpleName();

    private StaticMapViewLoadOptions mapOptions = null;

    private HttpStatusAwareImageView loadCallback = null;

    public StaticMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticMapViewLoadOptions getMapOptions() {
        return mapOptions;
    }

    public void setLoadCallback(HttpStatusAwareImageView callback) {
        loadCallback = callback;
    }

    public void setMapOptions(StaticMapViewLoadOptions options) {
        this.mapOptions = options;
        requestLayout();
    }

    /**
     * Width and height go into size as "WxH". Center, markers and key are added only when present,
     * while zoom, sensor and scale are always sent.
     */
    private Uri buildMapUrl(StaticMapViewLoadOptions mapOptions, int width, int height) {
        Uri.Builder uri = Uri.parse("http://maps.google.com/maps/api/staticmap").buildUpon();
        uri.appendQueryParameter("zoom", String.valueOf(mapOptions.zoom));
        if (!TextUtils.isEmpty(mapOptions.address)) {
            // The center parameter is sent only for a non-empty address.
            uri.appendQueryParameter("center", mapOptions.address);
        }
        uri.appendQueryParameter("size", String.format("%sx%s", width, height));
        if (mapOptions.markers != null) {
            uri.appendQueryParameter("markers", mapOptions.markers);
        }
        if (mapOptions.key != null) {
            uri.appendQueryParameter("key", mapOptions.key);
        }
        uri.appendQueryParameter("sensor", String.valueOf(mapOptions.sensor));
        uri.appendQueryParameter("scale", "2");
        return uri.build();
    }

    /**
     * Returns null until options are set. The address goes into the q parameter unchanged.
     */
    public Intent createMapIntent() {
        if (mapOptions == null) {
            return null;
        }
        Uri geoUri = Uri.parse("http://maps.google.com/maps").buildUpon()
                .appendQueryParameter("q", mapOptions.address)
                .build();
        return new Intent(Intent.ACTION_VIEW, geoUri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to the width divided by 2.4, rounded up: a 720px-wide view is 300px
        // tall.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        (int) Math.ceil(MeasureSpec.getSize(widthMeasureSpec) / 2.4f),
                        MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mapOptions != null) {
            int width = (right - left) - (getPaddingLeft() + getPaddingRight());
            int height = (bottom - top) - (getPaddingTop() + getPaddingBottom());
            // The padded size is halved because the request asks for scale 2. A 720 by 300 view
            // with no padding requests 360x150.
            Uri url = this.buildMapUrl(mapOptions, width / 2, height / 2);
            // Keep the API key out of the log
            String logUrl = TextUtils.isEmpty(mapOptions.key) ? url.toString()
                    : url.toString().replace(Uri.encode(mapOptions.key), "***");
            // The key is matched in its encoded form, since the URL string holds encoded query
            // values.
            Logger.logWarningTagged(LOG_TAG, logUrl);
            // This runs on every layout pass while options are set, so each relayout starts
            // another load.
            JEApplication.getInstance(getContext()).getImageViewLoader()
                    .load(this, url.toString());
        }
    }

    @Override
    public void setHttpStatus(int status) {
        if (loadCallback != null) {
            loadCallback.setHttpStatus(status);
        }
    }

    /**
     * Defaults request zoom 15 and sensor false. A null markers or key value is left out of the
     * URL, and an empty or null address leaves out center.
     */
    public static class StaticMapViewLoadOptions {

        public int zoom = 15;

        public String address;

        public String markers;

        public boolean sensor = false;

        public String key;
    }

}
