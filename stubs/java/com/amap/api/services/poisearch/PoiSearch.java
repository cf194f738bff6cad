// Stand-in for the AMap POI search: places of the keyword's type in the query's city, from /amap/poi.csv (name,type,adcode,city,address,lat,lon).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(query, q.query) && Objects.equals(category, q.category)
                    && Objects.equals(city, q.city) && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, pageSize, pageNum);
        }
    }

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    /**
     * Unlike the SDK, which asks the AMap service, this filters the bundled place table and
     * ignores the category. A row passes when its type or name contains the keyword, or the
     * keyword contains its type. Its city must also match: its adcode starts with the first four
     * digits of a six-digit city code, or its city name starts with the city text less a final 市.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final ArrayList<PoiItem> found = new ArrayList<>();
        String key = q.query == null ? "" : q.query.trim();
        String city = q.city == null ? "" : q.city.trim();
        int n = 0;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/amap/poi.csv"), "UTF-8"))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split(",");
                if (f.length < 7 || !f[5].matches("[0-9.]+")) continue;
                n++;
                boolean typeOk = f[1].contains(key) || (!key.isEmpty() && key.contains(f[1])) || f[0].contains(key);
                boolean cityOk = city.isEmpty() || (city.matches("\\d{6}") ? f[2].startsWith(city.substring(0, 4))
                        : f[3].startsWith(city.replaceAll("市$", "")));
                if (typeOk && cityOk) {
                    found.add(new PoiItem("P" + n, new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6])), f[0], f[4]));
                }
            }
        } catch (Exception ignored) {
        }
        int from = Math.min(found.size(), q.pageNum * q.pageSize);
        final ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + q.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(q, page), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
