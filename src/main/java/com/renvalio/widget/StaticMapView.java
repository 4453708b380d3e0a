/*
 * ImageView that loads a Google Static Maps image sized to itself through Picasso and reports
 * success or failure to an optional callback. loadMapImage only stores the options and the Picasso
 * instance and requests layout. Each onLayout then builds the URL from the padded size, signs it
 * when a secret is set, and starts the load. onMeasure fixes the height to the width divided by
 * 2.4.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StaticMapView extends AppCompatImageView {
	private Picasso picasso;
	private StaticMapViewLoadOptions loadOptions;
	private ImageLoadedCallback loadCallback = null;
	/**
	 * Reused for every load; it forwards Picasso's result to loadCallback.
	 */
	PicassoCallback picassoCallback = new PicassoCallback();

	public StaticMapView(Context context) {
		super(context);
	}

	public StaticMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private static Uri buildUrl(StaticMapViewLoadOptions options, int imageWidth, int imageHeight) {
		Uri.Builder builder = Uri.parse("https://maps.googleapis.com/maps/api/staticmap").buildUpon();
		builder.appendQueryParameter("zoom", String.valueOf(options.zoom));
		if (!TextUtils.isEmpty(options.centerLocation)) {
			builder.appendQueryParameter("center", options.centerLocation);
		}
		// Width and height arrive already halved; with scale 2 below, the returned image matches
		// the view's pixel size.
		builder.appendQueryParameter("size", String.format("%sx%s", imageWidth, imageHeight));
		if (!TextUtils.isEmpty(options.markers)) {
			builder.appendQueryParameter("markers", options.markers);
		}
		builder.appendQueryParameter("key", options.apiKey);
		builder.appendQueryParameter("sensor", String.valueOf(options.sensor));
		builder.appendQueryParameter("scale", String.valueOf(2));

		Uri uri = builder.build();
		// Without a secret, or if signing fails, the unsigned URL is returned.
		if (TextUtils.isEmpty(options.apiSecret)) {
			return uri;
		}
		try {
			return sign(uri, options.apiSecret);
		} catch (NoSuchAlgorithmException e) {
			return uri;
		} catch (InvalidKeyException e) {
			return uri;
		}
	}

	/**
	 * Sign a URL. Sign the path and the query parameters, not the domain or the scheme.
	 */
	private static Uri sign(Uri uri, String apiSecret) throws InvalidKeyException, NoSuchAlgorithmException {
		Uri.Builder builder = uri.buildUpon();
		// The HMAC input is the decoded path, a question mark, and the still-encoded query.
		String pathAndQuery = uri.getPath() + "?" + uri.getEncodedQuery();

		// The secret is read as URL-safe Base64, and the signature is written the same way without
		// line breaks, then appended as the last parameter.
		byte[] key = Base64.decode(apiSecret, Base64.URL_SAFE);
		SecretKeySpec sha1Key = new SecretKeySpec(key, "HmacSHA1");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(sha1Key);

		byte[] sigBytes = mac.doFinal(pathAndQuery.getBytes());
		String signature = Base64.encodeToString(sigBytes, Base64.URL_SAFE | Base64.NO_WRAP);

		builder.appendQueryParameter("signature", signature);
		return builder.build();
	}

	private void notifyLoaded(boolean imageLoaded) {
		if (loadCallback != null) {
			loadCallback.onImageLoaded(imageLoaded);
		}
	}

	/**
	 * Create an intent for opening the GoogleMaps/google APP if it is installed or the browser
	 *
	 * @return Intent
	 */
	public Intent createMapIntent() {
		// Returns null until loadMapImage has been called.
		if (loadOptions == null) {
			return null;
		}
		Uri mapsUri = Uri.parse("https://maps.google.com/maps").buildUpon()
				.appendQueryParameter("q", loadOptions.centerLocation)
				.build();
		return new Intent(Intent.ACTION_VIEW, mapsUri);
	}

	public void loadMapImage(StaticMapViewLoadOptions options, Picasso picasso) {
		this.loadOptions = options;
		this.picasso = picasso;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (loadOptions != null) {
			// Padding is excluded, so a 1080x450 view with no padding requests size 540x225.
			int mapWidth = right - left - (getPaddingLeft() + getPaddingRight());
			int mapHeight = bottom - top - (getPaddingTop() + getPaddingBottom());
			String url = buildUrl(loadOptions, mapWidth / 2, mapHeight / 2).toString();
			picasso.load(url).noFade().into(this, picassoCallback);
		}
	}

	@Override
	protected void onMeasure(int parentWidthSpec, int parentHeightSpec) {
		int parentWidth = MeasureSpec.getSize(parentWidthSpec);
		// A 1080 px width gives ceil(1080 / 2.4) = 450 px, which is set as an exact height
		// whatever the parent offered.
		int ideal_height = (int) Math.ceil(parentWidth / 2.4f);
		int screenIdealSpec = MeasureSpec.makeMeasureSpec(ideal_height, MeasureSpec.EXACTLY);
		super.onMeasure(parentWidthSpec, screenIdealSpec);
	}

	public void setLoadCallback(ImageLoadedCallback loadCallback) {
		this.loadCallback = loadCallback;
	}

	/* *  ----------------------------------------  * *
	 * * 				Inner classes 					 * *
     * * ---------------------------------------- * */

	public static class StaticMapViewLoadOptions {
		public String centerLocation;
		/**
		 * These defaults are sent unless changed: zoom 15 and sensor false.
		 */
		public int zoom = 15;
		public boolean sensor = false;
		public String apiKey;
		public String apiSecret;
		public String markers;

		public void setCustomMarker(double latitude, double longitude) {
			String url = "http://assets.example/images/pin/pin_filled_xhdpi.png";
			// Locale.UK keeps a dot as the decimal separator in the coordinates; the marker has
			// the form icon:<url>|<lat>,<lng>.
			markers = String.format(Locale.UK, "icon:%s|%f,%f", url, latitude, longitude);
		}
	}

	public interface ImageLoadedCallback {
		void onImageLoaded(boolean imageLoaded);
	}

	private class PicassoCallback implements Callback {
		@Override
		public void onSuccess() {
			notifyLoaded(true);
		}

		@Override
		public void onError(Exception e) {
			notifyLoaded(false);
		}
	}
}
