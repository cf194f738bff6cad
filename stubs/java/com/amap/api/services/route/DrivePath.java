// Stand-in for the AMap search SDK's DrivePath.
package com.amap.api.services.route;

public class DrivePath {
    private final float distance;
    private final long duration;
    private final float tolls;

    DrivePath(float distance, long duration, float tolls) {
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
