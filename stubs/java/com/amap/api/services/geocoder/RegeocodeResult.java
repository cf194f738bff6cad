// Stand-in for the AMap search SDK's RegeocodeResult (never produced by the stand-in).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
