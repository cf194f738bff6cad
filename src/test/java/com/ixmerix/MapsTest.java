/*
 * Drives the map, location and nearby-people screens end to end: each test logs in, sets the
 * device position through the ixmerix.location system property, taps into a screen, waits for its
 * results, and then checks texts, started intents and the rows the test server holds. The helpers
 * at the end find what the screens draw: address-sheet grid items, map markers and their views,
 * and names in the nearby list. home logs in with location granted and waits until the server has
 * the app's latitude before it taps, so later screens see a known position. start instead denies
 * location, so that answer can reply to the permission request. The position property is cleared
 * after each test.
 */
package com.ixmerix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.hyphenate.chat.EMClient;
import com.amap.api.maps.model.Marker;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.activity.FreightCalculationActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MileageActivity;
import com.ixmerix.ui.activity.NearbyActivity;
import com.ixmerix.ui.activity.RoutePOIActivity;
import com.ixmerix.ui.activity.easechatactivity.ChatActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewAreaFilterLinearLayout;


import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maps, location and nearby people: mileage, freight cost, gas stations and repair shops, road conditions, nearby people, my position. */
public class MapsTest extends AppTest {

    @Test
    public void mileageShowsTheRoutesToAPickedPlaceAndHandsOneToNavigation() {
        // The start field shows the city of the current position, and the destination comes from
        // the three-level address sheet, picked as province, city and district.
        MileageActivity mileage = next(home("13900000001", R.id.textvMileage));
        assertEquals("南昌市", text(mileage, R.id.text_begin_address));
        click(mileage, R.id.text_end_address);
        pick(mileage, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省杭州市西湖区", text(mileage, R.id.text_end_address));
        click(mileage, R.id.btn_begin_calculation);
        // Three route options appear once the calculation returns; the first must read as hours
        // with one decimal, and the other two only need their prefix.
        waitFor(() -> text(mileage, R.id.textvTime1).matches("预计用时\\d+\\.\\d小时")
                && text(mileage, R.id.textvTime2).startsWith("预计") && text(mileage, R.id.textvTime3).startsWith("预计"));
        // The first group is the whole-kilometre distance; the 450 to 750 window rejects a route
        // that ended at a same-named district near the start, which would be far shorter.
        int km = numbers(text(mileage, R.id.textvTime2), "预计行程总距离约(\\d+)公里")[0];
        assertTrue("杭州的西湖区, 不是南昌的: " + km, km > 450 && km < 750);
        assertTrue(text(mileage, R.id.textvTime3).matches("预计行程总支出约[\\d.]+元"));
        assertEquals("费用最低", text(mileage, R.id.textvTitle3));

        // Tapping the second route hands it to navigation as an intent aimed at the navigation
        // app's package, with the start and destination names in its data; for a picked address
        // the destination coordinates go out as 0.0.
        click(mileage, R.id.imageLookMileage2);
        Intent navi = shadowOf(mileage).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().contains("sname=南昌市&dlat=0.0&dlon=0.0&dname=浙江省杭州市西湖区"));
    }

    @Test
    public void freightCostComesFromTheTruckRouteWeightFuelPriceAndConsumption() {
        // Three numeric inputs feed the cost: weight, fuel price per litre and consumption per 100
        // km.
        FreightCalculationActivity freight = next(home("13900000001", R.id.textvFreight));
        click(freight, R.id.text_end_address);
        pick(freight, "江西省", "九江市", "浔阳区");
        type(freight, R.id.editext_car_weight, "30");
        type(freight, R.id.editext_gas_price, "7.5");
        type(freight, R.id.editext_oil_consumption, "30");
        click(freight, R.id.btn_calculation_freight);
        // The result line stays empty until the route returns, so a non-empty text marks
        // completion.
        waitFor(() -> !text(freight, R.id.text_calculation_results).isEmpty());
        String pattern = "本次货运里程共计(\\d+)公里，运费支出共计(\\d+)元";
        // Both numbers come from one whole-text match: group one is kilometres, group two the fee
        // in yuan.
        int km = numbers(text(freight, R.id.text_calculation_results), pattern)[0];
        int fee = numbers(text(freight, R.id.text_calculation_results), pattern)[1];
        assertTrue("" + km, km > 100 && km < 200);

        // One yuan more a litre at 30 L/100 km costs 0.3 yuan more a kilometre; the tolls stay.
        type(freight, R.id.editext_gas_price, "8.5");
        // Recalculating with only the price changed isolates the fuel part of the fee.
        click(freight, R.id.btn_calculation_freight);
        // The new result is detected by the old fee vanishing from the text, so a result with an
        // unchanged fee would never satisfy this wait.
        waitFor(() -> !text(freight, R.id.text_calculation_results).contains("共计" + fee + "元"));
        int dearer = numbers(text(freight, R.id.text_calculation_results), pattern)[1];
        // With km = 150, for example, the fee must rise by 45 yuan, give or take one for the
        // rounding of the two displayed integers.
        assertTrue(fee + " " + dearer, Math.abs(dearer - fee - 0.3 * km) <= 1);
    }

    @Test
    public void gasStationsAndRepairShopsNearMeAreOnTheMapAndOneGoesToNavigation() {
        // The report count is taken before any map opens, so the end of the test can show that
        // neither screen posted a report.
        int reports = server.rows("traffic").size();
        MainActivity main = home("13900000001", R.id.textvGasStation);
        RoutePOIActivity gas = next(main);
        // Four stations are expected near the default position, and every marker must carry a
        // station title and a position.
        waitFor(() -> markers(gas).size() == 4);
        for (Marker m : markers(gas)) {
            assertTrue(m.getTitle(), m.getTitle().contains("加油站") && m.getPosition() != null);
        }
        // Unlike the road-condition screen, this one hides the traffic-control button.
        assertEquals(View.GONE, gas.findViewById(R.id.img_traffic_control).getVisibility());
        // Installing a package with the navigation app's name in the shadow package manager lets a
        // marker tap start navigation; without it the screen shows the not-installed toast, as the
        // failure test checks.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        markerView(gas, "中国石化加油站(八一大道站)").performClick();
        Intent navi = shadowOf(gas).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The intent carries the station's own coordinates and name as the destination.
        assertTrue(navi.getDataString(), navi.getDataString().contains("dlat=28.6793&dlon=115.9066&dname=中国石化加油站(八一大道站)"));

        // The main screen is still alive under the gas map, so its repair entry can be tapped
        // directly to open a second map.
        click(main, R.id.textvRepair);
        RoutePOIActivity repair = next(main);
        waitFor(() -> markers(repair).size() == 3);
        assertTrue(markerView(repair, "顺达货车修理厂") != null);
        // Opening either map reports no traffic control.
        assertEquals(reports, server.rows("traffic").size());
    }

    @Test
    public void roadConditionsShowTheReportsNearMeAndITellOfTrafficControlHere() {
        MainActivity main = home("13900000001", R.id.textvRoadCondition);
        RoutePOIActivity road = next(main);
        // This count is taken after the screen opens, because the screen shows one marker per
        // stored report.
        int reports = server.rows("traffic").size();
        waitFor(() -> markers(road).size() == reports);
        assertEquals("路况", text(road, R.id.textvActivityTitle));
        // Four seconds of simulated time pass with no tap, and the row count must stay the same:
        // opening the screen alone posts nothing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(reports, server.rows("traffic").size());

        // A tap on the traffic-control button, followed by three simulated seconds, must add
        // exactly one report row.
        click(road, R.id.img_traffic_control);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> server.rows("traffic").size() == reports + 1);
        // The new row sits at the old count's index, so it is the last row; it holds the default
        // position, event code 1 and the logged-in user's id.
        Map<String, Object> mine = server.rows("traffic").get(reports);
        assertEquals("28.682892", mine.get("trafficLat"));
        assertEquals("115.858198", mine.get("trafficLng"));
        assertEquals("1", String.valueOf(mine.get("trafficEvent")));
        assertEquals(MyAppliction.getInstance().userId, String.valueOf(mine.get("userId")));
        // The button must become clickable again once the report has gone through.
        waitFor(() -> road.findViewById(R.id.img_traffic_control).isClickable());

        // Reopening from the main screen reloads the reports, and the new one now shows as an
        // extra marker.
        road.finish();
        click(main, R.id.textvRoadCondition);
        RoutePOIActivity again = next(main);
        waitFor(() -> markers(again).size() == reports + 1);
    }

    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough for everyone
    public void nearbyPeopleAllMenWomenAndMyHometownAndAChatWithOneButNotMyself() {
        NearbyActivity nearby = nearby();
        // containsAll is used because the list can hold more people than the ones checked here.
        waitFor(() -> people(nearby).containsAll(List.of("张师傅", "李女士", "王经理", "陈师傅", "刘女士")));
        // Distances are shown as bucket labels, such as within 50 metres or within 10 kilometres,
        // rather than as exact values.
        assertEquals("50米以内", distance(nearby, "张师傅"));
        assertEquals("10公里以内", distance(nearby, "李女士"));
        // Each filter tap reloads the list; the name suffixes mark sex, so a women-only list must
        // hold no name with the men's suffix.
        click(nearby, R.id.line_only_woman);
        waitFor(() -> people(nearby).containsAll(List.of("李女士", "刘女士")));
        assertTrue(people(nearby).toString(), people(nearby).stream().noneMatch(p -> p.contains("师傅")));
        click(nearby, R.id.line_only_man);
        waitFor(() -> people(nearby).containsAll(List.of("张师傅", "王经理", "陈师傅")));
        assertTrue(people(nearby).toString(), people(nearby).stream().noneMatch(p -> p.contains("女士")));
        // The hometown filter keeps three of the five people and must drop the other two.
        click(nearby, R.id.textc_hometown);
        waitFor(() -> people(nearby).containsAll(List.of("张师傅", "李女士", "陈师傅")));
        assertTrue(people(nearby).toString(), people(nearby).stream().noneMatch(p -> p.equals("王经理") || p.equals("刘女士")));

        // Tapping another person starts a single chat (chatType 1) addressed by that person's
        // phone number as the user id.
        person(nearby, "李女士").performClick();
        Intent chat = shadowOf(nearby).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000002", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
        // The chat client must be logged in as this user before the self check can compare against
        // its current user.
        waitFor(() -> "13900000001".equals(EMClient.getInstance().getCurrentUser()));
        // This row is the logged-in user, so tapping it shows a toast and starts nothing.
        person(nearby, "张师傅").performClick();
        assertEquals("不能和自己聊天", toast());
        assertTrue(shadowOf(nearby).getNextStartedActivity() == null);
    }

    @Test
    public void myPositionAtStartIsSentToTheServer() {
        // Four comma-separated fields: latitude, longitude, place name and area code.
        System.setProperty("ixmerix.location", "29.705200,116.001900,九江市,360400");
        MainActivity main = start("13900000004");
        // Granting the request starts locating; the coordinates reach the server without trailing
        // zeros, so 29.705200 becomes 29.7052.
        answer(main, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> "29.7052".equals(user("13900000004").get("la")));
        assertEquals("116.0019", user("13900000004").get("lo"));
        // The application singleton keeps the place name and code for other screens to read.
        assertEquals("九江市", MyAppliction.getInstance().localAddress);
        assertEquals("360400", MyAppliction.getInstance().localAddressCode);
    }

    @Test
    public void withoutTheLocationPermissionOrAPlaceNothingIsSent() {
        // SMS is granted, the location refused: nothing is located.
        MainActivity main = start("13900000005");
        // Refusing leaves the app's latitude at 0 and the server row at its stored 28.640.
        answer(main, PackageManager.PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MyAppliction.getInstance().localAddressLatitude, 0);
        assertEquals("28.640", user("13900000005").get("la"));

        // A position with only two fields and no place name or code makes locating fail: the
        // failure toast appears and the server value stays.
        System.setProperty("ixmerix.location", "28.6,115.8");
        main = start("13900000005");
        answer(main, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> "定位失败".equals(toast()));
        assertEquals("28.640", user("13900000005").get("la"));
    }

    @Test
    public void mistakesAndFailuresShowTheirMessages() throws InterruptedException {
        MainActivity main = home("13900000001", R.id.textvMileage);
        MileageActivity mileage = next(main);
        // Calculating with no destination picked is refused with a toast.
        click(mileage, R.id.btn_begin_calculation);
        assertEquals("请填写目的地，精确到市区级别！", toast());

        click(main, R.id.textvGasStation);
        RoutePOIActivity gas = next(main);
        waitFor(() -> markers(gas).size() == 4);
        // No navigation package is installed in this test, so the marker tap shows the
        // not-installed toast and starts no activity.
        markerView(gas, "中国石油加油站(北京西路站)").performClick();
        assertEquals("您还未安装高德地图！", toast());
        assertTrue(shadowOf(gas).getNextStartedActivity() == null);

        // Located abroad, the start lies outside the route service: no truck route is found.
        System.setProperty("ixmerix.location", "35.681200,139.767100,東京都,000000");
        FreightCalculationActivity freight = next(home("13900000001", R.id.textvFreight));
        // The start field takes the place name straight from the position.
        assertEquals("東京都", text(freight, R.id.text_begin_address));
        click(freight, R.id.text_end_address);
        pick(freight, "湖南省", "长沙市", "芙蓉区");
        type(freight, R.id.editext_gas_price, "7.5");
        type(freight, R.id.editext_oil_consumption, "30");
        click(freight, R.id.btn_calculation_freight);
        // The weight check fires even though price and consumption are already filled.
        assertEquals("请填写车重", toast());
        type(freight, R.id.editext_car_weight, "30");
        Thread.sleep(1600); // a screen shows one toast in 1.5 s
        // Running the looper after the pause lets the earlier toast end, so the next toast read is
        // the new one.
        shadowOf(Looper.getMainLooper()).idle();
        click(freight, R.id.btn_calculation_freight);
        waitFor(() -> "没有找到货车路线".equals(toast()));
        // A failed route leaves the result line empty.
        assertEquals("", text(freight, R.id.text_calculation_results));
    }

    @Test
    public void withoutMyPositionNoGasStationIsFound() {
        // start leaves location denied and the request unanswered, so the app has no position when
        // the gas map opens.
        MainActivity main = start("13900000001");
        waitFor(() -> main.findViewById(R.id.textvGasStation) != null);
        click(main, R.id.textvGasStation);
        RoutePOIActivity gas = next(main);
        waitFor(() -> "附近没有加油站".equals(toast()));
        assertTrue(markers(gas).isEmpty());
    }

    // ---- helpers ----

    @After
    public void defaultPlace() {
        // Clears the position property so that the next test locates at the default place.
        System.clearProperty("ixmerix.location");
    }

    /** Logs in with the location not yet granted, so that it is asked for. */
    static MainActivity start(String phone) {
        // Denying fine location before login makes the main screen ask for it, and answer then
        // replies to that request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return (MainActivity) login(phone);
    }

    /** The user answers the permission dialog that is showing. */
    static void answer(Activity activity, int result) {
        // Only the most recent request is read, and it must ask for fine location and nothing
        // else.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
        // Delivers the reply straight to the activity's callback, as the system would after the
        // dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }

    static Map<String, Object> user(String phone) {
        // Returns the first user row with this phone; get throws NoSuchElementException if no row
        // matches.
        return server.rows("user").stream().filter(u -> phone.equals(u.get("userTel"))).findFirst().get();
    }

    /** Logs in with the location granted, waits until the position is on the server, and taps an entry of the main screen. */
    static MainActivity home(String phone, int entry) {
        MainActivity main = (MainActivity) login(phone);
        // The app's latitude, rendered by String.valueOf(double), must equal the server's stored
        // la, which shows the position was sent; the entry view must also exist before it can be
        // clicked.
        waitFor(() -> String.valueOf(MyAppliction.getInstance().localAddressLatitude).equals(user(phone).get("la"))
                && main.findViewById(entry) != null);
        click(main, entry);
        return main;
    }

    static NearbyActivity nearby() {
        MainActivity main = home("13900000001", R.id.makeFriends_btn);
        waitFor(() -> main.findViewById(R.id.ImageViewWayNearby) != null);
        click(main, R.id.ImageViewWayNearby);
        // As on a device, the tap's handling ends before the new screen starts (it taps its first tab).
        shadowOf(Looper.getMainLooper()).idle();
        return next(main);
    }

    /** The names the list shows. */
    static List<String> people(NearbyActivity nearby) {
        RecyclerView list = nearby.findViewById(R.id.recyclerSearchResult);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows outside the screen are missed; a missing list
        // gives an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /**
     * Throws NullPointerException if the name is not among the laid-out rows.
     */
    static String distance(NearbyActivity nearby, String name) {
        return ((TextView) person(nearby, name).findViewById(R.id.textv_distance)).getText().toString();
    }

    static View person(NearbyActivity nearby, String name) {
        RecyclerView list = nearby.findViewById(R.id.recyclerSearchResult);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(R.id.name);
            // contentEquals compares against the CharSequence directly, without building a String
            // first.
            if (n != null && name.contentEquals(n.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the names in turn in the address sheet that is showing. */
    static void pick(Activity activity, String... names) {
        for (String name : names) {
            // Each level loads after the previous tap, so 600 ms of simulated time pass before the
            // grid is read.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            // The grid is looked up inside the shown sheet, so a hidden sheet holding the same
            // grid id is skipped.
            GridView grid = sheet(activity.getWindow().getDecorView()).findViewById(R.id.areaGridView);
            int i = 0;
            // The index has no bound, so the name must be among the adapter's items.
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(i)).getRegionName())) {
                i++;
            }
            // performItemClick with a null view and the index as the id is what reaches the grid's
            // item listener.
            grid.performItemClick(null, i, i);
        }
        // The final wait lets the last choice reach the screen before the caller reads it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /**
     * Searches depth-first for a shown area sheet and does not search inside one it has matched;
     * when several are shown, the one met last in child order wins, because later finds overwrite
     * earlier ones.
     */
    private static ViewAreaFilterLinearLayout sheet(View view) {
        ViewAreaFilterLinearLayout found = null;
        if (view instanceof ViewAreaFilterLinearLayout && view.isShown()) {
            found = (ViewAreaFilterLinearLayout) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewAreaFilterLinearLayout f = sheet(((ViewGroup) view).getChildAt(i));
                found = f != null ? f : found;
            }
        }
        return found;
    }

    static List<Marker> markers(RoutePOIActivity poi) {
        // Returns the markers the map reports as currently on screen.
        return ((MapView) poi.findViewById(R.id.route_map)).getMap().getMapScreenMarkers();
    }

    static View markerView(RoutePOIActivity poi, String title) {
        MapView map = poi.findViewById(R.id.route_map);
        for (int i = 0; i < map.getChildCount(); i++) {
            // Appending an empty string turns a null content description into the text "null", so
            // contentEquals never receives null.
            if (title.contentEquals(map.getChildAt(i).getContentDescription() + "")) {
                return map.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Matches the whole text, not a part of it, and otherwise fails with the text as the message;
     * each group is parsed as an int, so a group holding a decimal point throws
     * NumberFormatException. With the freight pattern, a text showing 152 kilometres and 980 yuan
     * gives {152, 980}.
     */
    static int[] numbers(String text, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(text);
        assertTrue(text, m.matches());
        int[] out = new int[m.groupCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = Integer.parseInt(m.group(i + 1));
        }
        return out;
    }
}
