// Stand-in for the AMap location client: a fake GPS reporting system property ixmerix.location ("lat,lon,city,adcode") on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.onceLocation) started = false;
            else handler.postDelayed(this, option.interval);
            if (listener != null) listener.onLocationChanged(currentLocation());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Each fix is built from the ixmerix.location property or a fixed default, not from device
     * positioning as in the SDK, and its accuracy is always 10.
     */
    private AMapLocation currentLocation() {
        String[] p = System.getProperty("ixmerix.location", "28.682892,115.858198,南昌市,360100").split(",");
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(Double.parseDouble(p[0].trim()));
        l.setLongitude(Double.parseDouble(p[1].trim()));
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        l.city = p.length > 2 ? p[2].trim() : "";
        l.adCode = p.length > 3 ? p[3].trim() : "";
        String prov = province(l.adCode);
        l.address = prov.equals(l.city) ? l.city : prov + l.city;
        return l;
    }

    // 省名取自 /amap/cities.csv（adcode,name,parent,lat,lon）
    private String province(String adCode) {
        if (adCode.length() < 2) return "";
        String key = adCode.substring(0, 2) + "0000,";
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/amap/cities.csv"), "UTF-8"))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith(key)) return line.split(",")[1];
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
