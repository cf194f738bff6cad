// Stand-in for the AMap route search: drive/truck paths from the great-circle distance x1.25, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    public static final int DrivingSaveMoney = 1;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        /**
         * Unlike the SDK, the waypoints, avoided areas and avoided road are dropped.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final int truckSize;
        /**
         * These truck measures are stored but never read by the route, unlike the SDK's truck
         * routing, which takes them into account.
         */
        private float truckAxis, truckHeight, truckWidth, truckLoad, truckWeight;

        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.truckSize = truckSize;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public int getTruckSize() {
            return truckSize;
        }

        public void setTruckAxis(float truckAxis) {
            this.truckAxis = truckAxis;
        }

        public void setTruckHeight(float truckHeight) {
            this.truckHeight = truckHeight;
        }

        public void setTruckWidth(float truckWidth) {
            this.truckWidth = truckWidth;
        }

        public void setTruckLoad(float truckLoad) {
            this.truckLoad = truckLoad;
        }

        public void setTruckWeight(float truckWeight) {
            this.truckWeight = truckWeight;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener routeListener;
    private OnTruckRouteSearchListener truckListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        routeListener = listener;
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        truckListener = listener;
    }

    /**
     * Unlike the SDK, which plans roads through the AMap service, this makes one path from the
     * great-circle distance and the mode's figures: 100 km in mode 0 gives 125000 m, 6429 s and 56
     * in tolls.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final int code = check(query == null ? null : query.fromAndTo);
        final List<DrivePath> paths = new ArrayList<>();
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // 0 速度优先, 2 距离优先, DrivingSaveMoney 费用优先（少走收费路）：{道路系数, 平均时速 km/h, 过路费 元/km}
            double[] p = query.mode == 2 ? new double[]{1.18, 62, 0.40}
                    : query.mode == DrivingSaveMoney ? new double[]{1.32, 55, 0.10} : new double[]{1.25, 70, 0.45};
            double m = greatCircle(query.fromAndTo) * p[0];
            paths.add(new DrivePath((float) m, Math.round(m / (p[1] / 3.6)), (float) Math.round(m / 1000 * p[2])));
        }
        handler.post(() -> {
            if (routeListener != null) routeListener.onDriveRouteSearched(new DriveRouteResult(paths), code);
        });
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        final int code = check(query == null ? null : query.fromAndTo);
        final List<TruckPath> paths = new ArrayList<>();
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            double m = greatCircle(query.fromAndTo) * 1.25;
            // Size 2 gives 1.15 per km, so 100 km makes 125000 m, 7500 s and 144 in tolls.
            double perKm = 0.45 + 0.35 * Math.max(1, query.truckSize);
            paths.add(new TruckPath((float) m, Math.round(m / (60 / 3.6)), (float) Math.round(m / 1000 * perKm)));
        }
        handler.post(() -> {
            if (truckListener != null) truckListener.onTruckRouteSearched(new TruckRouteRestult(paths), code);
        });
    }

    private static int check(FromAndTo ft) {
        if (ft == null || ft.from == null || ft.to == null) return AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        return inService(ft.from) && inService(ft.to) ? AMapException.CODE_AMAP_SUCCESS
                : AMapException.CODE_AMAP_ROUTE_OUT_OF_SERVICE;
    }

    // 服务范围：中国境内
    private static boolean inService(LatLonPoint p) {
        return p.getLatitude() > 3 && p.getLatitude() < 54 && p.getLongitude() > 73 && p.getLongitude() < 136;
    }

    private static double greatCircle(FromAndTo ft) {
        double la1 = Math.toRadians(ft.from.getLatitude()), la2 = Math.toRadians(ft.to.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(ft.to.getLongitude() - ft.from.getLongitude());
        double a = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
