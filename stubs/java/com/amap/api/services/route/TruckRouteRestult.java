// Stand-in for the AMap search SDK's TruckRouteRestult.
package com.amap.api.services.route;

import java.util.List;

public class TruckRouteRestult {
    private final List<TruckPath> paths;

    TruckRouteRestult(List<TruckPath> paths) {
        this.paths = paths;
    }

    public List<TruckPath> getPaths() {
        return paths;
    }
}
