/*
 * Plots restaurants from a loader cursor as map markers, keeping markers only for points inside
 * the visible region and setting their icons from images loaded asynchronously. onAttach takes the
 * parent activity as the SearchStateProvider, onCreate injects dependencies and may start the
 * loader, and onViewCreated installs the camera, marker and map click listeners. When a load
 * finishes, setRestaurants rebuilds mapPoints keyed by restaurant id, updateBounds derives the
 * corners, centre and nearest point, spreadOverlappingPoints moves points that share a location,
 * and moveCameraToResults positions the camera. Each camera change then adds or removes entries in
 * the shared markers array and queues image loads whose callbacks redraw marker icons.
 */
package com.renvalio.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEMetadata;
import com.renvalio.app.R;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.events.BadRestaurantLocationEvent;
import com.renvalio.app.events.MapFragmentCameraAnimateError;
import com.renvalio.app.events.MapMarkerRestaurantClickedEvent;
import com.renvalio.app.net.BitmapLoader;
import com.renvalio.app.net.BitmapLoader.BitmapLoaderCallback;
import com.renvalio.app.ui.base.AbstractRestaurantsMapFragment;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment class designed to plot a Restaurant map
 */
public class RestaurantsMapFragment extends AbstractRestaurantsMapFragment implements OnDataChangedListener {
    static final String TAG = RestaurantsMapFragment.class.getSimpleName();
    @Inject BitmapLoader bitmapLoader;
    @Inject RenvaLioPreferences preferences;
    @Inject JEMetadata metadata;
    @Inject Bus bus;
    /**
     * Parent activity, set in onAttach; onCreate and onCreateLoader read the filter state,
     * location, query and page from it.
     */
    SearchStateProvider searchStateProvider;
    /**
     * All points from the last cursor, keyed by restaurant id; created in onCreate and rebuilt by
     * setRestaurants.
     */
    SparseArray<MapPointModel> mapPoints;
    /**
     * The corners, centroid and nearest point are written by updateBounds and read by
     * moveCameraToResults.
     */
    private LatLng southWest;
    private LatLng northEast;
    private LatLng center;
    private LatLng nearestPoint;
    /**
     * Cursor row count from setRestaurants; above 40 the camera centres on one point instead of
     * fitting the bounds, and images load only when position.c is 15 or more.
     */
    int restaurantCount;
    /**
     * Set by moveCameraToResults so that only the next camera change applies the cap of 17.
     */
    boolean cameraNeedsZoom = false;
    /**
     * Markers on the map, keyed by restaurant id; it holds only points that were inside the
     * visible bounds at the last camera change.
     */
    final SparseArray<Marker> markers = new SparseArray<Marker>();

    /**
     * Runs on each camera change: it compares mapPoints with the visible bounds, adding default
     * pins for points that came into view and dropping markers for points that left it, then
     * requests icon images.
     */
    private final OnCameraChangeListener cameraChangeListener = new OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition position) {

            GoogleMap map = getMap();

            if (map == null) {
                return;
            }

            // The cap applies once per moveCameraToResults call: when position.c exceeds 17, the
            // update built from 17 is passed to map.b, and the flag is cleared either way.
            if (cameraNeedsZoom) {
                if (position.c > 17) {
                    map.b(CameraUpdateFactory.a(17));
                }
                cameraNeedsZoom = false;
            }

            // Stops before touching markers if any link in the chain that supplies the bounds is
            // null.
            if (map.c() == null || map.c().a() == null) {
                return;
            }

            LatLngBounds bounds = map.c().a().f;

            if (bounds == null) {
                return;
            }

            // Drops loads queued for the previous camera position before the loop below queues new
            // ones.
            bitmapLoader.clearQueue();

            for (int i = 0; i < mapPoints.size(); i++) {
                MapPointModel point = mapPoints.valueAt(i);
                boolean contained = bounds.a(point.latLng);

                if (contained) {
                    // A point that already has a marker keeps it, so an icon already set by a
                    // finished load is not replaced by the default pin.
                    if (markers.get(point.restaurantId) == null) {
                        MarkerOptions mo = new MarkerOptions().position(point.latLng).icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_default));
                        Marker marker = getMap().addMarker(mo);
                        markers.put(point.restaurantId, marker);
                    }
                } else {
                    if (markers.get(point.restaurantId) != null) {
                        // If a() throws, remove is skipped and the marker stays in the array, so
                        // the same step is tried again on the next camera change.
                        try {
                            markers.get(point.restaurantId).a();
                            markers.remove(point.restaurantId);
                        } catch (IllegalArgumentException e) {
                            Logger.logInfoTagged(TAG, point.restaurantName);
                            Logger.logInfoTagged(TAG, e.getLocalizedMessage());
                        }
                    }
                }
            }

            // Images load when position.c is at least 15 or there are 40 rows or fewer; with 41
            // rows and position.c at 12, markers keep the default pin. Every marker in the array
            // is requested again on each camera change, not only new ones.
            if (position.c >= 15 || restaurantCount <= 40) {
                for (int i = 0; i < markers.size(); i++) {
                    Marker marker = markers.valueAt(i);
                    // Keys in markers are the same restaurant ids as in mapPoints, so this lookup
                    // finds the point the marker was built from.
                    bitmapLoader.load(mapPoints.get(markers.keyAt(i)).getUrl(),
                            new MarkerUpdateCallback(marker, getActivity()));
                }
            }
            Logger.logWarningTagged(TAG, "visibleMarkers.size()" + markers.size());
        }
    };

    /**
     * Maps a tapped marker back to its restaurant id by a linear scan of markers, then notifies
     * the map listener and posts a click event on the bus.
     */
    private final OnMarkerClickListener markerClickListener = new OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            int index = -1;
            for (int i = 0; i < markers.size(); i++) {
                if (markers.valueAt(i) != null && markers.valueAt(i).equals(marker)) {
                    index = i;
                    break;
                }
            }
            Logger.logWarningTagged(TAG, "Marker index: " + index);

            // A marker not among the visible markers has no restaurant to report.
            if (index == -1) {
                return false;
            }

            // The key at the matched index is the restaurant id the marker was stored under.
            int clickedRestaurantId = markers.keyAt(index);
            getRestaurantsMapListener()
                    .onRestaurantMarkerClicked(clickedRestaurantId);
            bus.b(new MapMarkerRestaurantClickedEvent(clickedRestaurantId, "name not specified"));
            // Returning false leaves the map's default marker handling in place.
            return false;
        }
    };

    /**
     * Restaurant data for one map point; latLng is not final because spreadOverlappingPoints moves
     * points that share a location.
     */
    public class MapPointModel {

        LatLng latLng;
        final int restaurantId;
        private final String url;
        final String restaurantName;
        /**
         * Compared in updateBounds to pick the nearest point; negative values are never chosen.
         */
        final double driveDistance;

        public MapPointModel(LatLng latLng, int restaurantId, String url,
                             String restaurantName, double driveDistance) {
            super();
            this.restaurantId = restaurantId;
            this.latLng = latLng;
            this.url = url;
            this.restaurantName = restaurantName;
            this.driveDistance = driveDistance;
        }

        public String getUrl() {
            return url;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public int getRestaurantId() {
            return restaurantId;
        }

        public String getRestaurantName() {
            return restaurantName;
        }

        @Override
        public String toString() {
            return "MapPointModel [mLatLng=" + latLng + ", mRestaurantId=" + restaurantId + ", mUrl=" + url
                    + ", mRestaurantName=" + restaurantName + ", mDriveDistance=" + driveDistance + "]";
        }

    }

    /**
     * Derives the corners, centroid and nearest point from mapPoints, skipping any point whose lat
     * and lng are both exactly 0 after posting a BadRestaurantLocationEvent for it.
     */
    private void updateBounds(SparseArray<MapPointModel> points) {
        double runningCount = 0;

        // These values get instantly overwritten after one iteration unless they are all at 0.
        double minX = 0.0, maxX = 0.0, maxY = 0.0, minY = 0.0, sumX = 0.0, sumY = 0.0;
        // Starting at 10000 means only a driveDistance in [0, 10000) can make a point nearest;
        // nearestPoint stays null when none does.
        double nearestPointDriveDistance = 10000;
        nearestPoint = null;

        for (int i = 0; i < this.mapPoints.size(); i++) {
            MapPointModel point = this.mapPoints.valueAt(i);

            double lat = point.getLatLng().b;
            double lng = point.getLatLng().c;

            if (lat == 0 && lng == 0) {
                bus.b(new BadRestaurantLocationEvent(point.getRestaurantId(), point.getRestaurantName()));
                Logger.logWarningTagged(TAG, point.getRestaurantName() + " (id:" + point.getRestaurantId()
                        + ") has no location");
                continue;
            }
            // The first usable point seeds all four extremes, so a point skipped earlier at (0,0)
            // never widens the bounds.
            if (runningCount == 0) {
                minX = lng;
                maxX = lng;
                minY = lat;
                maxY = lat;
            }

            if (lat > maxY) {
                maxY = lat;
            }

            if (lat < minY) {
                minY = lat;
            }

            if (lng > maxX) {
                maxX = lng;
            }

            if (lng < minX) {
                minX = lng;
            }

            // The sums feed the centroid: two points with lat 51.0 and 52.0 give a centre whose
            // first coordinate is 51.5.
            sumX += lat;
            sumY += lng;

            runningCount++;

            // Strict less-than keeps the earliest point in key order on ties: distances 3.0, 1.5,
            // 1.5 make the second point nearest.
            if ((0 <= point.driveDistance) && (point.driveDistance < nearestPointDriveDistance)) {
                nearestPointDriveDistance = point.driveDistance;
                Logger.logWarningTagged(TAG, point.restaurantName + " is now nearest");
                nearestPoint = point.getLatLng();
            }
        }

        // southWest pairs the minimum values and northEast the maximum values.
        southWest = new LatLng(minY, minX);
        northEast = new LatLng(maxY, maxX);
        center = new LatLng(sumX / runningCount, sumY / runningCount);
    }

    /**
     * Groups points with equal latLng and moves every point after the first in each group by an
     * offset from a repeating 8-step pattern, so stacked markers can be told apart. It runs after
     * updateBounds, so the bounds and centre use the locations before spreading.
     */
    private void spreadOverlappingPoints(SparseArray<MapPointModel> points) {
        HashMap<LatLng, ArrayList<MapPointModel>> duplicates = new HashMap<LatLng, ArrayList<MapPointModel>>();
        groupPointsByLocation(points, duplicates);

        for (LatLng latLng : duplicates.keySet()) {
            List<MapPointModel> list = duplicates.get(latLng);
            int i = 0;
            for (MapPointModel mapPointModel : list) {
                LatLng newLatLng;

                if (i == 0) {
                    // keep the first point in the same location
                    newLatLng = mapPointModel.latLng;
                } else {
                    // Example: index 1 gives vertical 15 and horizontal 0; index 9 repeats the
                    // step of index 1 on ring 2, giving vertical 30.
                    int verticalOffset = verticalOffset(i);
                    int horizontalOffset = horizontalOffset(i);
                    newLatLng = offsetLatLng(mapPointModel.latLng, verticalOffset, horizontalOffset);
                }
                // Writing back to the model means later camera changes place the marker at the
                // moved location.
                mapPointModel.latLng = newLatLng;
                i++;
            }
        }
    }

    /**
     * Buckets points by exact LatLng equality as a hash key, so locations that differ in any digit
     * land in separate groups; within a bucket, order follows the ascending key order of
     * mapPoints.
     */
    private void groupPointsByLocation(SparseArray<MapPointModel> points,
            HashMap<LatLng, ArrayList<MapPointModel>> duplicates) {
        for (int i = 0; i < mapPoints.size(); i++) {
            MapPointModel mapPointModel = mapPoints.valueAt(i);
            ArrayList<MapPointModel> pointList;

            if (duplicates.containsKey(mapPointModel.latLng)) {
                pointList = duplicates.get(mapPointModel.latLng);
            } else {
                pointList = new ArrayList<MapPointModel>();
                duplicates.put(mapPointModel.latLng, pointList);
            }
            pointList.add(mapPointModel);
        }
    }

    /**
     * Listeners are installed only if the map exists when the view is created; otherwise none are
     * set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getMap() != null) {
            getMap().setOnMarkerClickListener(
                    markerClickListener);
            getMap().setOnCameraChangeListener(
                    cameraChangeListener);
            getMap().setOnMapClickListener(
                    new OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng point) {
                            getRestaurantsMapListener().onMapClicked();
                        }
                    });
        }
    }

    /**
     * Decodes the background resource, draws srcBitmap scaled into an inner rectangle of it, and
     * returns the background as the finished icon.
     */
    @SuppressLint("NewApi")
    private Bitmap drawMarkerIcon(Resources resources, int backgroundId, Bitmap srcBitmap) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Below API 11 inMutable is unavailable, so the decoded bitmap may be immutable and is
        // copied below before a Canvas can draw on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // do some initialisation which requires api level >= 11
            options.inMutable = true;
        }

        Bitmap backgroundBitmap = BitmapFactory.decodeResource(resources, backgroundId, options);

        if (!backgroundBitmap.isMutable()) {
            backgroundBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        Canvas canvas = new Canvas(backgroundBitmap);

        // Padding is 8dp in pixels; at density 2.0 it is 16, giving the rect (16, 8, width - 16,
        // height - 24), so the bottom margin is the widest.
        int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
        canvas.drawBitmap(srcBitmap, null, new Rect(paddingPx, paddingPx / 2, backgroundBitmap.getWidth() - paddingPx,
                backgroundBitmap.getHeight() - (paddingPx * 3 / 2)), null);

        return backgroundBitmap;
    }

    /**
     * Picks -15, 0 or 15 from i modulo 8 and multiplies it by ringIndex, so later passes through
     * the pattern move points further out.
     */
    private int horizontalOffset(int i) {
        int dX = 0;

        // calculate an appropriate horizontal offset, based on a 3x3 grid
        // remove the horizontal component of the offset
        switch (i % 8) {
        // With verticalOffset, residues pair as (horizontal, vertical) 1:(0,15), 2:(15,15),
        // 3:(-15,15), 4:(15,0), 5:(-15,0), 6:(15,-15), 7:(0,-15), 0:(-15,-15), eight distinct
        // cells around the centre of a 3x3 grid.
        case 0:
        case 3:
        case 5:
            dX = -15;
            break;

        case 2:
        case 4:
        case 6:
            dX = 15;
            break;

        case 1:
        case 7:
            dX = 0;
            break;
        default:
            dX = 0;
            break;
        }

        return dX * ringIndex(i);
    }

    /**
     * Returns 1 for i up to 8, then one more for every further 8: i from 9 to 16 gives 2 and i =
     * 17 gives 3. (i - 1) / 8 is integer division, so Math.round receives a whole number.
     */
    private int ringIndex(int i) {
        int ring = 1;

        // work out how many times the points offset function has cycled around one for each of the surrounding
        // squares
        if (i > 1) {
            ring = Math.round(((i - 1) / 8) + 1);
        }

        return ring;
    }

    /**
     * Uses its own residue table with the same ring scaling as horizontalOffset.
     */
    private int verticalOffset(int i) {
        int dY = 0;

        // calculate an appropriate vertical offset, based on 3x3 grid
        // remove the vertical component of the offset
        switch (i % 8) {
        case 0:
        case 6:
        case 7:
            dY = -15;
            break;

        case 2:
        case 1:
        case 3:
            dY = 15;
            break;

        case 4:
        case 5:
            dY = 0;
            break;

        default:
            dY = 0;
            break;
        }
        return dY * ringIndex(i);
    }

    /**
     * Offset the specified point by the specificied dx and dy, both expressed in metres
     * 
     * @return a point that is the specifed vector away from the original point
     */
    private LatLng offsetLatLng(LatLng latLng, int dY, int dX) {

        double latitudeRadians = latLng.b * (Math.PI / 180);
        double earthRadius = 6378137;

        // The shift passed as dY goes through the cosine term and is added to the second
        // coordinate, while dX is added to the first; 15 over a radius of 6378137 is about 2.35e-6
        // radians, about 0.000135 degrees, and at 60 degrees latitudeRadians the cosine of 0.5
        // doubles the second-coordinate shift.
        double longitudeOffset = dY / (earthRadius * Math.cos(latitudeRadians));
        double latitudeOffset = dX / earthRadius;

        double newLatitude = latLng.b + (latitudeOffset * 180 / Math.PI);
        double newLongitude = latLng.c + (longitudeOffset * 180 / Math.PI);

        return new LatLng(newLatitude, newLongitude);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything reads bitmapLoader, bus, metadata or preferences.
        JEApplication.getInstance(getActivity()).getObjectGraph().inject(this);

        // mapPoints exists before onDataChanged starts the loader; searchStateProvider is already
        // set because onAttach runs before onCreate.
        mapPoints = new SparseArray<RestaurantsMapFragment.MapPointModel>();
        // Only an active filter starts the loader here; otherwise nothing loads until
        // onDataChanged is called.
        if (searchStateProvider.isFilterActive()) {
            onDataChanged();
        }
    }

    /**
     * Rebuilds everything from the cursor: clears markers and mapPoints, reloads the points,
     * computes bounds, spreads overlaps and moves the camera; markers are added again on the next
     * camera change.
     */
    public void setRestaurants(Cursor cursor) {

        // A null cursor or missing map leaves the existing markers and points untouched.
        if (cursor == null || getMap() == null) {
            return;
        }
        getMap().a(
                true);
        restaurantCount = cursor.getCount();

        // Calls a() on each old marker before both arrays are cleared, so no stale ids remain.
        for (int i = 0; i < markers.size(); i++) {
            markers.valueAt(i).a();
        }
        markers.clear();
        mapPoints.clear();

        for (int i = 0; i < restaurantCount; i++) {

            cursor.moveToPosition(i);
            // Fixed column positions: 1 id, 2 name, 13 the image url string, 16 and 17 the two
            // coordinates, 18 the drive distance; these must match the columns of the cursor
            // loader.
            int restaurantId = cursor.getInt(1);
            double latitude = cursor.getDouble(16);
            double longitude = cursor.getDouble(17);
            String name = cursor.getString(2);
            String id = cursor.getString(13);
            double driveDistance = cursor.getDouble(18);

            LatLng latLng = new LatLng(latitude, longitude);
            MapPointModel mapPoint = new MapPointModel(latLng, restaurantId, id, name, driveDistance);

            // Rows with the same restaurant id overwrite one another, so mapPoints can hold fewer
            // entries than restaurantCount.
            this.mapPoints.put(mapPoint.restaurantId, mapPoint);
        }

        updateBounds(mapPoints);

        spreadOverlappingPoints(mapPoints);

        moveCameraToResults();
    }

    /**
     * Move to a zoom level/position appropriate to the cached list of restaurants
     */
    protected void moveCameraToResults() {
        // Set first so that the next camera change applies the cap of 17.
        cameraNeedsZoom = true;

        // More than 40 results centre on the nearest point, falling back to the centroid; 40 or
        // fewer fit all the bounds.
        if (restaurantCount > 40) {
            CameraUpdate cameraUpdate = null;

            if (nearestPoint != null) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(nearestPoint, 15);
                Logger.logWarningTagged(TAG, "full postcode");
            } else {
                // With no centre the camera does not move, but cameraNeedsZoom stays set.
                if (center == null)
                    return;
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, 15);
                Logger.logWarningTagged(TAG, "not full postcode");
            }

            getMap().b(cameraUpdate);
        } else {
            zoomToBounds(southWest, northEast);
        }
    }

    /**
     * Tries the padded bounds update first; on IllegalStateException it retries with the display
     * size in pixels, and a NullPointerException in that retry is posted as a
     * MapFragmentCameraAnimateError with code 404 and the values gathered so far.
     */
    public void zoomToBounds(LatLng southwest, LatLng northeast) {
        int screenHeight = 0;
        int screenWidth = 0;
        CameraUpdate newLatLngBounds = null;

        GoogleMap map = getMap();
        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);

        try {
            // 75 is the padding in pixels around the bounds.
            map.b(CameraUpdateFactory.newLatLngBounds(latLngBounds, 75));
        } catch (IllegalStateException e) {
            try {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                screenHeight = displaymetrics.heightPixels;
                screenWidth = displaymetrics.widthPixels;
                newLatLngBounds = CameraUpdateFactory.newLatLngBounds(latLngBounds, screenWidth, screenHeight, 75);

                map.b(newLatLngBounds);
            } catch (NullPointerException se) {
                String error = "latLngBounds: " + latLngBounds + " screenHeight: " + screenHeight + " screenWidth; "
                        + screenWidth + " newLatLngBounds: " + newLatLngBounds;
                bus.b(new MapFragmentCameraAnimateError(404, error));
            }
        }

    }

    /**
     * MarkerUpdateCallback bitmap callback - update the marker icon when the background image has loaded
     */
    class MarkerUpdateCallback implements BitmapLoaderCallback {

        /**
         * Weak references let the marker and activity be collected while a load is pending; a
         * cleared reference makes the callback do nothing.
         */
        WeakReference<Marker> markerRef;
        WeakReference<Context> contextRef;

        MarkerUpdateCallback(Marker marker, Context context) {
            markerRef = new WeakReference<Marker>(marker);
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void onBitmapLoaded(Bitmap loadedBitmap) {
            final Marker marker = markerRef.get();
            final Context context = contextRef.get();
            if (marker == null || context == null) {
                return;
            }

            // Any exception while building or applying the icon is printed and dropped, leaving
            // the marker's current icon.
            try {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(drawMarkerIcon(context.getResources(),
                        R.drawable.ic_map_pin_empty, loadedBitmap)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onCreate and the loader depend on this cast, so an activity without SearchStateProvider
        // fails at attach time.
        if (activity instanceof SearchStateProvider) {
            searchStateProvider = (SearchStateProvider) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement "
                    + SearchStateProvider.class.getCanonicalName());
        }
    }

    @Override
    public void stopAnimation() {
        // A missing map is skipped, and an IllegalArgumentException from map.b() is logged instead
        // of propagated.
        if (getMap() != null) {
            try {
                getMap().b();
            } catch (IllegalArgumentException e) {
                Logger.logTagged(TAG, e.getLocalizedMessage());
            }
        }

    }

    /**
     * Builds the restaurant cursor loader from the current search state and passes each finished
     * cursor to setRestaurants.
     */
    protected LoaderCallbacks<Cursor> loaderCallbacks = new LoaderCallbacks<Cursor>() {
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            handleLoadFinished(loader, data);

        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Location, query and page are read from the parent activity when the loader is
            // created; the final argument is null.
            return RestaurantsCursorAdapter.createCursorLoader(getActivity(), metadata, preferences,
                    searchStateProvider.getSearchLocation(), searchStateProvider.getSearchQuery(),
                    searchStateProvider.getSearchPage(), null);
        }

        public void handleLoadFinished(Loader<Cursor> loader, final Cursor data) {

            // The cursor is applied only when SQuery's check on the restaurants content URI
            // passes; otherwise the result is ignored.
            if (SQuery.b().e(RenvaLioContract.Restaurants.CONTENT_URI)) {
                stopAnimation();

                setRestaurants(data);
            }

        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // A reset only stops the animation; markers and points stay as they were.
            stopAnimation();
        }
    };

    @Override
    public void onDataChanged() {
        // Both loader calls use id 0 with the same loaderCallbacks, so they act on one restaurant
        // loader.
        getLoaderManager().a(0, null, loaderCallbacks);
    }

    @Override
    public void onDataCleared() {
        getLoaderManager().b(0, null, loaderCallbacks);
    }
}
