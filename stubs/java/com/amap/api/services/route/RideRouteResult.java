// Stand-in for the AMap search SDK's RideRouteResult (never produced by the stand-in).
package com.amap.api.services.route;

public class RideRouteResult {
}
