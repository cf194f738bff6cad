// Stand-in for the AMap search SDK's TruckPath.
package com.amap.api.services.route;

public class TruckPath {
    private final float distance;
    private final long duration;
    private final float tolls;

    TruckPath(float distance, long duration, float tolls) {
        this.distance = distance;
        this.duration = duration;
        this.tolls = tolls;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public float getTolls() {
        return tolls;
    }
}
