// Stand-in for the AMap map SDK's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom, 0, 0));
    }

    /**
     * The padding and view size are ignored here, though the SDK uses both to fit the bounds.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        double span = Math.max(Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude), 0.0001);
        float zoom = (float) Math.max(3, Math.min(19, Math.log(360 / span) / Math.log(2)));
        return new CameraUpdate(new CameraPosition(new LatLng((sw.latitude + ne.latitude) / 2,
                (sw.longitude + ne.longitude) / 2), zoom, 0, 0));
    }
}
