// Stand-in for the AMap search SDK's TruckPath: a path with the same distance, duration and tolls as a drive path.
package com.amap.api.services.route;

public class TruckPath extends DrivePath {

    TruckPath(float distance, long duration, float tolls) {
        super(distance, duration, tolls);
    }
}
