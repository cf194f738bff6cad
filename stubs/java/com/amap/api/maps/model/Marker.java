// Stand-in for the AMap map SDK's Marker (a point kept by the stand-in AMap).
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final Runnable remover;
    private Object object;

    public Marker(MarkerOptions options, Runnable remover) {
        this.options = options;
        this.remover = remover;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public boolean isVisible() {
        return options.visible;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        remover.run();
    }
}
