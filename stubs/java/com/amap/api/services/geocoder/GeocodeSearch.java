// Stand-in for the AMap geocoder: best matching city/district of /amap/cities.csv (adcode,name,parent,lat,lon), answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static List<String[]> rows;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which asks the AMap service, this scores each row of the bundled city table.
     * The row's own name must appear in the text, then up to two parent names add their matched
     * length. The top row, first in the table on ties, becomes the only address.
     */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> list = new ArrayList<>();
        String text = (query.getLocationName() == null ? "" : query.getLocationName())
                + " " + (query.getCity() == null ? "" : query.getCity());
        Map<String, String[]> byName = new HashMap<>();
        for (String[] r : rows()) byName.putIfAbsent(r[1], r);
        String[] best = null;
        int bestScore = 0;
        for (String[] r : rows()) {
            List<String> chain = new ArrayList<>();
            for (String[] p = r; p != null && chain.size() < 3; p = byName.get(p[2])) chain.add(p[1]);
            // 自下而上匹配（本级须命中），已匹配的部分从文本中去掉；同分取表中靠前（上级）的
            String rest = text;
            int score = 0;
            for (String name : chain) {
                String m = match(rest, name);
                if (m == null && score == 0) break;
                if (m != null) {
                    rest = rest.replace(m, "|");
                    score += m.length();
                }
            }
            if (score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best != null) {
            list.add(new GeocodeAddress(best[1], best[0],
                    new LatLonPoint(Double.parseDouble(best[3]), Double.parseDouble(best[4]))));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    // 全名命中返回全名，否则去掉“省/市/区/县/自治区…”后缀再试（至少两个字）
    private static String match(String text, String name) {
        if (text.contains(name)) return name;
        String alias = name.replaceAll("(特别行政区|维吾尔自治区|壮族自治区|回族自治区|自治区|省|市|区|县)$", "");
        return alias.length() >= 2 && text.contains(alias) ? alias : null;
    }

    private static synchronized List<String[]> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(
                    GeocodeSearch.class.getResourceAsStream("/amap/cities.csv"), "UTF-8"))) {
                for (String line; (line = r.readLine()) != null; ) {
                    String[] f = line.split(",");
                    if (f.length == 5 && f[0].matches("\\d{6}")) rows.add(f);
                }
            } catch (Exception ignored) {
            }
        }
        return rows;
    }
}
