// Stand-in for the AMap search SDK's BusRouteResult (never produced by the stand-in).
package com.amap.api.services.route;

public class BusRouteResult {
}
