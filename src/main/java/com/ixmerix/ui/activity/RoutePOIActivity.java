/*
 * Shows an AMap map and places markers on it. Starting from the position cached in MyAppliction,
 * it either asks the server for traffic warnings or runs a keyword POI search. In road-condition
 * mode, a scheduler posts a message to the handler every minute, which arms isCanGetTrafficControl
 * so the next location change fetches warnings again. Tapping the report image arms
 * isUploadLocation so the next location change posts the position as a report. In other modes,
 * tapping a marker starts navigation in the AMap app or offers to download it. The activity passes
 * its lifecycle calls on to the MapView, and onDestroy stops the ticks before the map is
 * destroyed.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.TrafficBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.StringUtils;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Map screen whose mode comes from formSource. "textvRoadCondition" shows traffic warnings and the
 * report button. "textvGasStation" and "textvRepair" search nearby places by keyword and show them
 * as markers.
 */
public class RoutePOIActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Taken from mapView in onCreate; every marker, camera and location call goes through it.
     */
    private AMap aMap;
    private MapView mapView;

    /**
     * Holds the latest search, so onPoiSearched can ignore a result that belongs to an older
     * query.
     */
    private PoiSearch.Query query;

    /**
     * Extra key that open writes and onCreate reads for the search keyword.
     */
    private static String SEARCH_KEY_WORD = "searchKeyWord";

    /**
     * Null when the caller passed no keyword extra.
     */
    private String mSearchKeyWord;
    /**
     * Created in beginLocationFunction on the UI thread, so its handleMessage runs there and not
     * on the scheduler thread.
     */
    private Handler handler;
    /**
     * Single-thread ticker that arms the warning refresh; onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduler;

    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.img_traffic_control)
    ImageView imgTrafficControl;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts false. The scheduler's tick sets it and the next location change clears it, so
     * warnings are fetched at most once per tick.
     */
    private boolean isCanGetTrafficControl;
    /**
     * Set by a tap on the report image; the next location change in road-condition mode clears it
     * and sends one report.
     */
    private boolean isUploadLocation;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.routepoi_activity;
    }


    @Override
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView gets the same bundle so it can restore its own state when the screen is
        // recreated.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow stops further ticks, and removing all messages drops a tick already queued,
        // so no flag is set after the screen is gone.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mapView.onDestroy();
    }

    /**
     * result picks the mode: "textvRoadCondition", "textvGasStation" or "textvRepair". etKeyWord
     * is used only by the POI search modes.
     */
    public static void open(Activity context, String result, String etKeyWord) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, RoutePOIActivity.class);
        intent.putExtra("formSource", result);
        intent.putExtra(SEARCH_KEY_WORD, etKeyWord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mSearchKeyWord = intent.getStringExtra(SEARCH_KEY_WORD);

        mContext = getApplicationContext();
        mapView = (MapView) findViewById(R.id.route_map);
        // The MapView must receive onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        // aMap is null on a fresh instance, so the marker listener is registered once per
        // activity.
        if (aMap == null) {
            aMap = mapView.getMap();
            setTitle();
            // Only the search modes get marker-tap navigation; road-condition warning markers have
            // no click handler.
            if (!"textvRoadCondition".equals(formSource)) {
                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        LatLng latLng = marker.getPosition();
                        Location mLocation = aMap.getMyLocation();
                        // With no fix yet, the position is NaN. Since NaN != x is always true, a
                        // tapped marker then always counts as away from the user.
                        double latitude = mLocation != null ? mLocation.getLatitude() : Double.NaN;
                        double longitude = mLocation != null ? mLocation.getLongitude() : Double.NaN;
                        // A marker exactly at the user's own position starts no navigation.
                        if (latLng != null && (latitude != latLng.latitude || longitude != latLng.longitude)) {
                            // Navigation is handed to the installed AMap app, with the marker's
                            // position and title as the destination; the zero coordinates and
                            // empty name are passed as the start.
                            if (Utils.getInstance().isInstallApplication("com.autonavi.minimap")) {
                                Utils.getInstance().openGaoDeNavi(mActivity, 0, 0, "", latLng.latitude, latLng.longitude, marker.getTitle());
                            } else {
                                toast("您还未安装高德地图！");
                                // Without the app, a dialog offers a market link to its package;
                                // cancelling does nothing.
                                new AlertDialog.Builder(RoutePOIActivity.this)
                                        .setMessage("下载高德地图？")
                                        .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(new Intent("android.intent.action.VIEW",
                                                        Uri.parse("market://details?id=com.autonavi.minimap")));
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .show();
                            }
                            // Returning false in both branches keeps the map's default
                            // marker-click behaviour.
                            return false;
                        } else {
                            return false;
                        }
                    }
                });
            }
        }
        // The report image and frame show only in road-condition mode; any other formSource value
        // leaves their layout visibility as it is.
        if ("textvRoadCondition".equals(formSource)) {
            imgTrafficControl.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
        } else if ("textvGasStation".equals(formSource)) {
            imgTrafficControl.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        } else if ("textvRepair".equals(formSource)) {
            imgTrafficControl.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        }
        // Must run after aMap is set above, since it enables the location layer and adds the
        // listener on it.
        beginLocationFunction();
    }

    private void beginLocationFunction() {
        // Starts from the position cached in MyAppliction, so the first warnings and
        // search do not wait for a fix.
        double originLatitude = MyAppliction.getInstance().localAddressLatitude;
        double originLongitude = MyAppliction.getInstance().localAddressLongitude;
        String mCurrentAdCode = MyAppliction.getInstance().localAddressCode;
        // Any formSource other than road condition, including an unknown one, runs the keyword
        // search.
        if (!"textvRoadCondition".equals(formSource)) {
            searchRoutePOI(mSearchKeyWord, mCurrentAdCode, originLatitude, originLongitude);
        } else {
            // Longitude is passed first to match getTrafficList's (longitude, latitude) order.
            getTrafficList(String.valueOf(originLongitude), String.valueOf(originLatitude));
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location layer refreshes every 3000 ms, and each refresh calls onMyLocationChange.
        myLocationStyle.interval(3000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if ("textvRoadCondition".equals(formSource)) {
                    if (isCanGetTrafficControl) {
                        // Each flag is cleared before its request is sent, so one armed flag leads
                        // to exactly one call even though updates keep arriving every 3 s.
                        isCanGetTrafficControl = false;
                        getTrafficList(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
                    }
                    if (isUploadLocation) {
                        isUploadLocation = false;
                        // The event value "1" is what a tap on the report image sends; it is
                        // passed through unchanged.
                        postLocation(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "1");
                    }
                }

            }
        });
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 is the tick from ScrollTask; other values are ignored.
                if (msg.what == 1) {
                    isCanGetTrafficControl = true;
                }
            }
        };
        // 每分钟允许一次按当前位置刷新路况预警
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The initial delay is 0, so the first tick arms the flag at once. Ticks then follow at 0,
        // 1, 2 … minutes, and with updates every 3 s the warnings reload about once a minute.
        scheduler.scheduleAtFixedRate(new ScrollTask(), 0, 1, TimeUnit.MINUTES);
    }

    @Override
    protected String setTitle() {
        // An unknown formSource gives an empty title.
        String titleText = "";
        if ("textvRoadCondition".equals(formSource)) {
            titleText = "路况";
        } else if ("textvGasStation".equals(formSource)) {
            titleText = "加油站";
        } else if ("textvRepair".equals(formSource)) {
            titleText = "维修";
        }
        return titleText;
    }

    private void getTrafficList(String longitude, String latitude) {
        // NO_CACHE sends every call to the server. The returned disposable replaces the field, so
        // only the latest request is held.
        disposable = EasyHttp.post("traffic/trafficList")
                .cacheMode(CacheMode.NO_CACHE)
                .params("lo", longitude)
                .params("la", latitude)
                .execute(new CallBackProxy<CommonResultBean<List<TrafficBean>>, List<TrafficBean>>(new SimpleCallBack<List<TrafficBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<TrafficBean> result) {
                        // Clearing the map first drops every marker before the new warning set
                        // is drawn.
                        aMap.clear();
                        ArrayList<BitmapDescriptor> bitmapDescriptorList = new ArrayList<>();
                        int[] imgId = {
                                R.drawable.ic_warning1,
                                R.drawable.ic_warning2,
                                R.drawable.ic_warning3,
                                R.drawable.ic_warning4,
                                R.drawable.ic_warning5,
                                R.drawable.ic_warning6,
                                R.drawable.ic_warning7,
                                R.drawable.ic_warning8,
                                R.drawable.ic_warning9,
                                R.drawable.ic_warning10,
                                R.drawable.ic_warning11,
                                R.drawable.ic_warning12,
                                R.drawable.ic_warning13,
                                R.drawable.ic_warning14,
                                R.drawable.ic_warning15,
                        };
                        // The fifteen warning bitmaps are decoded once per response and shared by
                        // every warning marker through icons().
                        for (int i = 0; i < imgId.length; i++) {
                            bitmapDescriptorList.add(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), imgId[i])));
                        }
                        for (TrafficBean m : result) {
                            MarkerOptions markerOption = new MarkerOptions();
                            if ("textvRoadCondition".equals(formSource)) {
                                // The latitude and longitude come as strings and are converted
                                // before building the position.
                                markerOption.position(new LatLng(StringUtils.StringToDoubleRenDouble(m.getTrafficLat()), StringUtils.StringToDoubleRenDouble(m.getTrafficLng())))
                                        .title("预警")
                                        .snippet("预警")
                                        .icons(bitmapDescriptorList)
                                        .visible(true);
                            } else {
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                        R.drawable.ease_icon_marka)));
                            }
                            // Warning markers are fixed in place and drawn upright rather than
                            // flat on the map.
                            markerOption.draggable(false);//设置Marker不可拖动
                            markerOption.setFlat(false);//设置marker平贴地图效果
                            aMap.addMarker(markerOption);
                        }
                    }
                }) {
                });
    }

    private void postLocation(String longitude, String latitude, String trafficEvent) {
        // The loading dialog stays up until either callback dismisses it.
        showLodingDialog();
        disposable = EasyHttp.post("traffic/trafficAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("trafficLng", longitude)
                .params("trafficLat", latitude)
                .params("trafficEvent", trafficEvent)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                        // Re-enables the report image that onViewClicked disabled, so the user can
                        // report again after a failure.
                        imgTrafficControl.setClickable(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        dialogDismiss();
                        imgTrafficControl.setClickable(true);
                    }
                });
    }

    /**
     * 执行查询，处理地图搜索结果
     *
     * @param keyWord
     * @param currentCity
     */
    private void searchRoutePOI(String keyWord, String currentCity, double latitude, double longitude) {
        // Searches the keyword within the cached area code, requesting the first page (0) of up to
        // 50 results. The query is kept in the field for matching in onPoiSearched.
        query = new PoiSearch.Query(keyWord, "", currentCity);
        query.setPageSize(50);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        // The search runs asynchronously and answers through onPoiSearched, which dismisses the
        // dialog shown next.
        poiSearch.searchPOIAsyn();
        showLodingDialog();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Every outcome closes the loading dialog first.
        dialogDismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result whose query is not the current one is dropped with no message.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = result
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        // Clearing the map removes old markers. The new overlay has no markers
                        // yet, so removeFromMap has nothing to remove.
                        aMap.clear();// 清理之前的图标
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        // The camera moves only after the markers are added, so zoomToSpan frames
                        // the new POIs.
                        poiOverlay.zoomToSpan();
                    } else if ("textvGasStation".equals(formSource)) {
                        toast("附近没有加油站");
                    } else {
                        toast("附近没有汽修店");
                    }
                }
            } else if ("textvGasStation".equals(formSource)) {
                toast("附近没有加油站");
            } else {
                toast("附近没有汽修店");
            }
        } else if ("textvGasStation".equals(formSource)) {
            toast("附近没有加油站");
        } else {
            toast("附近没有汽修店");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @OnClick(R.id.img_traffic_control)
    public void onViewClicked() {
        isUploadLocation = true;
        // The image stays disabled until postLocation reports back. The report itself waits for
        // the next location change.
        imgTrafficControl.setClickable(false);
    }

    /**
     * Draws one POI list as markers. mPoiMarks keeps the markers in the same order as mPois, so an
     * index in one list points to the same POI in the other.
     */
    private class PoiOverlay {
        private AMap mAMap;
        private List<PoiItem> mPois;
        private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();

        public PoiOverlay(AMap amap, List<PoiItem> pois) {
            mAMap = amap;
            mPois = pois;
        }

        /**
         * 添加Marker到地图中。
         */
        public void addToMap() {
            try {
                // Each marker carries its list index as its object. A failure stops the loop, and
                // markers added so far stay on the map.
                for (int i = 0; i < mPois.size(); i++) {
                    Marker marker = mAMap.addMarker(getMarkerOptions(i));
                    marker.setObject(i);
                    mPoiMarks.add(marker);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * 去掉PoiOverlay上所有的Marker。
         */
        public void removeFromMap() {
            // Removes only markers this overlay added; the list is not emptied.
            for (Marker mark : mPoiMarks) {
                mark.remove();
            }
        }

        /**
         * 移动镜头到当前的视角。
         */
        public void zoomToSpan() {
            try {
                if (mPois != null && mPois.size() > 0) {
                    if (mAMap == null)
                        return;
                    // A single POI is centred at zoom 18, because bounds around one point have no
                    // span to fit.
                    if (mPois.size() == 1)//当只有一条poi时，调整地图比例尺，将该点显示在地图中间
                    {
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mPois
                                .get(0).getLatLonPoint().getLatitude(), mPois.get(0)
                                .getLatLonPoint().getLongitude()), 18f));
                    } else {
                        LatLngBounds bounds = getLatLngBounds();
                        // More than one POI: the camera fits the box holding every POI, with 5 px
                        // padding.
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


        /**
         * 设置经纬度的范围
         */
        private LatLngBounds getLatLngBounds() {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (int i = 0; i < mPois.size(); i++) {
                b.include(new LatLng(mPois.get(i).getLatLonPoint().getLatitude(),
                        mPois.get(i).getLatLonPoint().getLongitude()));
            }
            return b.build();
        }

        private MarkerOptions getMarkerOptions(int index) {
            int resId = 0;
            // The icon depends on the mode; any other formSource leaves resId at 0.
            if ("textvGasStation".equals(formSource)) {
                resId = R.drawable.ic_map_gas_station;
            } else if ("textvRepair".equals(formSource)) {
                resId = R.drawable.ic_map_repair;
            }
            return new MarkerOptions()
                    .position(
                            new LatLng(mPois.get(index).getLatLonPoint()
                                    .getLatitude(), mPois.get(index)
                                    .getLatLonPoint().getLongitude()))
                    .title(getTitle(index))
                    .snippet(getSnippet(index))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resId)))
                    .visible(true);
        }

        protected String getTitle(int index) {
            return mPois.get(index).getTitle();
        }

        protected String getSnippet(int index) {
            return mPois.get(index).getSnippet();
        }

        /**
         * 从marker中得到poi在list的位置。
         *
         * @return poi在list的位置
         */
        public int getPoiIndex(Marker marker) {
            // Matches by marker equality and returns -1 for a marker this overlay did not add.
            for (int i = 0; i < mPoiMarks.size(); i++) {
                if (mPoiMarks.get(i).equals(marker)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 返回第index的poi的信息。
         *
         * @return poi的信息。
         */
        public PoiItem getPoiItem(int index) {
            // An index outside 0..size-1 gives null instead of throwing.
            if (index < 0 || index >= mPois.size()) {
                return null;
            }
            return mPois.get(index);
        }

        protected BitmapDescriptor getBitmapDescriptor(int arg0) {
            return null;
        }
    }

    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            // Runs on the scheduler thread and only posts message 1, so the flag itself changes on
            // the UI thread.
            handler.sendEmptyMessage(1);
        }
    }
}
