/*
 * Shows a single marker on a Google map, placed either from latitude and longitude extras or from
 * a place name that a lookup operation under the key OP_GET_GEOCOORDS turns into coordinates.
 * onCreate reads the extras and prepares the retained map fragment and the executor.
 * initMapIfNeeded then takes the map once, attaches the camera listener, and either places the
 * marker directly or starts the lookup. When the lookup finishes, the callback adds the marker and
 * moves the camera, or shows a toast and finishes on failure or a 0,0 result, while the camera
 * listener, guarded by startPositionSet, acts once and keeps that state across restarts through
 * the Icicle helper.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.ops.net.LookupGeoCoordinatesOperation;
import com.renvalio.app.ui.base.JEActivity;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class MapActivity extends JEActivity {

    @Inject JEMetadata metadata;

    /**
     * Stays null until the fragment hands out a map; initMapIfNeeded takes null to mean the marker
     * has not yet been placed.
     */
    GoogleMap map;
    /**
     * Becomes true on the first camera change and is saved and restored by MapActivity$$Icicle, so
     * the start bounds are applied only once.
     */
    boolean startPositionSet;
    /**
     * Non-empty only when no latitude extra was given; a non-empty value selects the lookup path
     * over the fixed coordinates.
     */
    String markerLocation;

    private double markerLat;
    private double markerLng;
    private String title;
    String markerLabel;

    private OperationExecutor operationExecutor;
    private ViewGroup progressView;

    private OperationExecutorCallbacks callbacks = new OperationExecutorCallbacks() {

        @Override
        public void a(String key) {
            // Shows the progress view for any key it receives.
            setProgressVisible(true);
        }

        @Override
        public boolean a(String key, OperationResult result) {

            if (isInvalidState()) {
                return false;
            }

            if ("OP_GET_GEOCOORDS".equals(key)) {
                // The progress view is hidden before either outcome is handled.
                setProgressVisible(false);
                // When result.c() is false a network error toast is shown and the activity closes.
                if (!result.c()) {
                    Toast.makeText(MapActivity.this, R.string.toast_network_error, Toast.LENGTH_LONG).show();
                    finish();
                    return true;
                }

                Bundle bundle = result.b();
                double lat = bundle.getDouble("com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LAT");
                double lng = bundle.getDouble("com.renvalio.app.ops.net.LookupGeoCoordinatesOperation.LNG");

                // Exactly 0,0 is treated as an invalid location, so a real point at that spot
                // cannot be shown.
                if (lat == 0.0d && lng == 0.0d) {
                    Toast.makeText(MapActivity.this, R.string.toast_invalid_location, Toast.LENGTH_LONG).show();
                    finish();
                    return true;
                }

                LatLng position = new LatLng(lat, lng);

                // The marker gets markerLabel and the camera gets the same zoom-15 update as on
                // the coordinate path.
                map
                        .addMarker(new MarkerOptions()
                        .position(position)
                        .a(markerLabel))
                        .b();
                map.b(CameraUpdateFactory.newLatLngZoom(position, 15));
            }

            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setContentView(R.layout.activity_map);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        findProgressView();
        setupMapFragment(savedInstanceState);

        operationExecutor = new OperationExecutor("OP_GET_GEOCOORDS", savedInstanceState, callbacks, false);

        // Progress is shown at once for a place-name lookup, unless operationExecutor.a() returns
        // true.
        if (!TextUtils.isEmpty(markerLocation) && !operationExecutor.a()) {
            setProgressVisible(true);
        }

        // Called here and again in onResume; the null check on map keeps it from placing a second
        // marker.
        initMapIfNeeded();
    }

    protected void readIntentExtras() {
        Intent intent = getIntent();

        // Coordinates take precedence: when the latitude extra exists, a missing longitude
        // defaults to 0.0 and markerLocation stays null.
        if (intent.hasExtra("com.renvalio.app.extras.MAP_MARKER_LAT")) {
            markerLat = intent.getDoubleExtra("com.renvalio.app.extras.MAP_MARKER_LAT", 0.0d);
            markerLng = intent.getDoubleExtra("com.renvalio.app.extras.MAP_MARKER_LNG", 0.0d);

        } else {
            markerLocation = intent.getStringExtra("com.renvalio.app.extras.MAP_MARKER_LOCATION");
        }

        title = intent.getStringExtra("com.renvalio.app.extras.EXTRA_MAP_TITLE");
        markerLabel = intent.getStringExtra("com.renvalio.app.extras.MAP_MARKER_LABEL");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the executor's state so the lookup can be picked up under the same key after a
        // restart.
        operationExecutor.a(outState);
    }

    private void findProgressView() {
        progressView = (ViewGroup)findViewById(R.id.map_progress);
    }

    protected void setupMapFragment(Bundle savedInstanceState) {
        // The map fragment is retained; to refrain the re-creation of the map.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().a(R.id.map);
        // On a fresh start the fragment is retained across configuration changes. After a
        // configuration change, the retained fragment's map is reused and the camera listener is
        // attached again. Because map is then non-null, initMapIfNeeded does not add the marker or
        // move the camera again. A fragment recreated from saved state gets its map there instead.
        if (savedInstanceState == null) {
            fragment.setRetainInstance(true);
        } else if (getLastNonConfigurationInstance() != null) {
            // Grab the map.
            map = fragment.b();
            map.setOnCameraChangeListener(cameraChangeListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initMapIfNeeded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id= item.getItemId();
        switch (id) {
            case android.R.id.home:
                this.navigateUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initMapIfNeeded() {
        if (map == null) {
            map =((SupportMapFragment) getSupportFragmentManager().a(R.id.map))
                    .b();

            if (map != null) {
                map.setOnCameraChangeListener(cameraChangeListener);
                placeMarkerAndCamera();
            }
        }
    }

    private void placeMarkerAndCamera() {
        map.a(true);

        // A place name goes through the asynchronous lookup and the marker is added in the
        // callback; otherwise the marker is placed at once at markerLat and markerLng.
        if (!TextUtils.isEmpty(markerLocation)) {
            lookupGeoCoordinates();
        } else {
            LatLng position = new LatLng(markerLat, markerLng);
            MarkerOptions options = new MarkerOptions();
            options.position(position);
            options.a(markerLabel);
            map.addMarker(options).b();
            map.b(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
    }

    protected void zoomToBounds() {
        // The bounds come from the south-west and north-east start corners in metadata; padding 0
        // fits them to the map's edges.
        LatLngBounds bounds = new LatLngBounds(
            new LatLng(metadata.getMapStartSwLat(), metadata.getMapStartSwLng()),
            new LatLng(metadata.getMapStartNeLat(), metadata.getMapStartNeLng())
        );

        map.a(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    protected void lookupGeoCoordinates() {
        operationExecutor.a(LookupGeoCoordinatesOperation.getLookupGeoCoordinatesIntent(markerLocation), 0);
    }

    private OnCameraChangeListener cameraChangeListener = new OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // Only on the first change with a map, and only on the lookup path, is the camera sent
            // to the metadata start bounds; the flag is set either way, so later moves, including
            // the one to the looked-up marker, are not overridden.
            if (map != null && !startPositionSet) {
                if (!TextUtils.isEmpty(markerLocation)) {
                    zoomToBounds();
                }
                startPositionSet = true;
            }
        }
    };

    private void setProgressVisible(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateUp() {
        // Up simply finishes, returning to whatever started the map.
        finish();
    }
}
