// Stand-in for the AMap 3D map controller: keeps markers and camera, and reports "my location" from the location stand-in.
package com.amap.api.maps;

import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mapView;
    private final Map<Marker, View> markers = new LinkedHashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private AMapLocation myLocation;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        Marker marker = new Marker(options, () -> removeMarker(holder[0]));
        holder[0] = marker;
        ImageView view = new ImageView(mapView.getContext());
        if (options.getIcon() != null) view.setImageBitmap(options.getIcon().getBitmap());
        view.setContentDescription(options.getTitle());
        view.setVisibility(options.isVisible() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            // The listener's return value is ignored here, while in the SDK a false result lets
            // the default click handling run.
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        // Each marker is a 48-pixel view at the centre of the map view, not drawn at its position
        // as in the SDK.
        mapView.addView(view, new FrameLayout.LayoutParams(48, 48, Gravity.CENTER));
        markers.put(marker, view);
        return marker;
    }

    private void removeMarker(Marker marker) {
        View view = markers.remove(marker);
        if (view != null) mapView.removeView(view);
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers.keySet())) removeMarker(m);
    }

    public List<Marker> getMapScreenMarkers() {
        // This gives every marker, whereas the SDK gives only those on screen.
        return new ArrayList<>(markers.keySet());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!enabled) {
            myLocation = null;
            return;
        }
        locationClient = new AMapLocationClient(mapView.getContext());
        locationClient.setLocationOption(new AMapLocationClientOption().setInterval(myLocationStyle.getInterval()));
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                myLocation = location;
                if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
            }
        });
        locationClient.startLocation();
    }

    public Location getMyLocation() {
        return myLocation;
    }
}
