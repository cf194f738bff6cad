/*
 * Drives the driver's freight screens under Robolectric against a local server. Each test seeds
 * cargo offers through HTTP form posts and logs a phone in. It then opens the board from the home
 * page and checks both what the screens show and the rows the server kept. One shipper account is
 * registered on the first cargo call and reused by every later offer in the class. That is why
 * dialled numbers and shipper names are the same in every test. Replies and fragments arrive
 * asynchronously, so the helpers advance the main looper until a condition holds before reading
 * any view.
 */
package com.ixmerix;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.activity.AddRouteActivity;
import com.ixmerix.ui.activity.ComplaintActivity;
import com.ixmerix.ui.activity.ComplaintListActivity;
import com.ixmerix.ui.activity.LookDriverDeatil;
import com.ixmerix.ui.activity.LookShipperDetailMessageActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MyWayBillActivity;
import com.ixmerix.ui.activity.OrderApplyCarDetailActivity;
import com.ixmerix.ui.activity.TransportActivity;
import com.ixmerix.ui.activity.TransportApplySuccessActivity;
import com.ixmerix.ui.activity.TransportMessageDetailActivity;
import com.ixmerix.utils.MyAppliction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.ixmerix.HomePageTest.home;
import static com.ixmerix.HomePageTest.row;
import static com.ixmerix.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The freight board for drivers: search, common routes, an offer and the request to carry it, complaints, waybills, profiles. */
public class FreightBoardTest extends AppTest {
    /**
     * Id of the shipper registered by the first cargo call. It is static, so every test in the
     * class posts offers under the same account. It stays null until then.
     */
    private static String shipper;

    /** Posts a form to the stand-in server as the app would; returns the reply's data. */
    static Object post(String path, String... form) {
        // The form comes as alternating keys and values. For example, post("p", "a", "1", "b",
        // "2") sends a=1 and b=2. An odd count makes form[i + 1] throw.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // The call is blocking on the test thread, and try-with-resources closes the response once
        // its body has been read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute()) {
            // Gson turns the JSON into plain maps, so every number comes back as a Double. That is
            // why the code is compared with 200.0 and not 200.
            Map<?, ?> reply = new Gson().fromJson(r.body().string(), Map.class);
            // The whole reply is the assertion message, so a refused post shows the server's
            // answer.
            assertEquals(reply.toString(), 200.0, reply.get("code"));
            return reply.get("data");
        } catch (IOException e) {
            // Wraps the checked IOException so that callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    /** A cargo offer from a verified shipper of these tests (the seeded ones' lists stay as they are); returns its id. */
    static String cargo(String start, String startCode, String end, String endCode, String carLength, String payMethod) {
        // Uses carUseType "1". The detail test expects "整车" for it, while the complaint test
        // passes "0" and expects "零担".
        return cargo(start, startCode, end, endCode, carLength, payMethod, "1");
    }

    static String cargo(String start, String startCode, String end, String endCode, String carLength, String payMethod, String carUseType) {
        // The order matters. The SMS code must be sent before login can use the code the server
        // recorded for that phone, and registration needs the id that login returns.
        if (shipper == null) {
            post("user/sendSmsCode", "telphone", "13888880800");
            Object id = ((Map<?, ?>) post("user/userLogin", "telphone", "13888880800", "smsCode", server.lastSmsCode("13888880800"))).get("id");
            // Gson gives the id as a Double, so longValue keeps it from reading like "12.0".
            shipper = String.valueOf(((Number) id).longValue());
            post("user/shipperRegiste", "userId", shipper, "shipperName", "赵货主", "shipperIdcard", "360702199001011234",
                    "shipperPhotoUrl", server.baseUrl() + "files/head.png", "shipperCompanyname", "赣南货运", "shipperLocation", "赣州市章贡区");
        }
        // The reply's data is the new offer's id. The fixed fields (厢式, 建材, 20, 轻拿轻放) are the
        // values the detail test expects on screen.
        return (String) post("cargoInfo/cargoInfoAdd", "userId", shipper, "addressStart", start, "addressStartCode", startCode,
                "addressEnd", end, "addressEndCode", endCode, "carLength", carLength, "carType", "厢式", "carUseType", carUseType,
                "goodsType", "建材", "goodsWeight", "20", "payMethod", payMethod, "remark", "轻拿轻放");
    }

    /**
     * Compares string forms so callers may pass a number or a string. For example, value 4 matches
     * any stored value printed as "4".
     */
    static List<Map<String, Object>> rows(String table, String key, Object value) {
        return server.rows(table).stream().filter(r -> String.valueOf(r.get(key)).equals(String.valueOf(value))).collect(Collectors.toList());
    }

    /**
     * Id of the user now logged in, held by the application instance. Tests use it to tell this
     * driver's server rows from the others.
     */
    static String me() {
        return MyAppliction.getInstance().userId;
    }

    /** The freight board, opened from the home page's 找货. */
    static TransportActivity board(String phone) {
        // not located: the board searches from anywhere
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // home logs the phone in and waits for the news list before the 找货 click.
        MainActivity main = home(phone);
        click(main, R.id.textvFindGoods);
        return opened(main);
    }

    /** Picks province, city and district in the region grid shown on the screen. */
    static void pick(Activity activity, String... names) {
        // Runs pending main-looper work first, so the grid has its regions before the adapter is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (String name : names) {
            GridView grid = activity.findViewById(R.id.areaGridView);
            int at = 0;
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(at)).getRegionName())) at++;
            // Clicks with no view, passing the found index as both position and id.
            grid.performItemClick(null, at, at);
            // Lets the next level of regions load before the next name is looked up.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The first view under root showing exactly the text. */
    static TextView text(View root, String text) {
        // Pre-order depth-first search. The parent is tested before its children, and children are
        // tested in order. The match must be exact, not a substring. Null means no view under root
        // shows the text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits as waitFor does, letting the clock run so that screens lay themselves out. */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Runs 50 ms of main-looper work before each check, so posted layouts and replies can
            // land between checks.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The screen the activity opened, started as Android would; intents for other apps (a call) are passed over. */
    static <T extends Activity> T opened(Activity from) {
        until(() -> {
            // Drops queued intents that have no component, such as a dial intent. Only a screen of
            // this app counts as opened.
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null)
                shadowOf(from).getNextStartedActivity();
            // Peeks rather than takes, so the intent stays queued for next.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from);
    }

    /** The view once the screen shows it (fragments are put in place on the main looper). */
    static <T extends View> T shown(Activity activity, int id) {
        // Polls because fragments are attached on the main looper, and the id may not exist right
        // after a click.
        until(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The phone number the app dialled last. */
    static String dialled() {
        // Takes the application's started intents oldest first and returns the number of the first
        // tel: one. For example, tel:13888880800 gives "13888880800". Other intents it takes are
        // consumed, and it returns null when none is a call.
        for (Intent call; (call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (call.getData() != null && "tel".equals(call.getData().getScheme())) return call.getData().getSchemeSpecificPart();
        return null;
    }

    static String shows(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** An offer's detail, opened from the board as its search results open it. */
    static TransportMessageDetailActivity offer(TransportActivity board, String id) {
        // Opens the detail with an empty second argument and the offer id.
        TransportMessageDetailActivity.open(board, "", id);
        TransportMessageDetailActivity detail = opened(board);
        // The shipper's name is filled only after the detail reply arrives, so an empty name means
        // the screen has not loaded yet.
        until(() -> !shows(detail, R.id.textvManName).isEmpty());
        return detail;
    }

    /** Asks to carry the offer; returns the success screen. */
    static TransportApplySuccessActivity carry(TransportMessageDetailActivity detail) {
        // buttonIWant sends the request to carry the offer; the next screen started is the success
        // screen.
        click(detail, R.id.buttonIWant);
        return opened(detail);
    }

    @Test
    public void aDriverFindsCargoWithTheRegionAndTruckFilters() {
        // Seeds three offers from 章贡区. Two go to 吉州区, with lengths 9.6 and 13, and one goes to
        // 青原区. Only the first id is kept, for the final check.
        String first = cargo("章贡区", "360702", "吉州区", "360802", "9.6", "1");
        cargo("章贡区", "360702", "吉州区", "360802", "13", "1");
        cargo("章贡区", "360702", "青原区", "360803", "9.6", "1");
        TransportActivity board = board("13900000001");
        click(board, R.id.radioButtonSearch);
        RecyclerView results = shown(board, R.id.recyclerSearchResult);
        // The search tab loads its results asynchronously; waits for more than three rows.
        until(() -> results.getAdapter().getItemCount() > 3);

        click(board, R.id.destinationAddress);
        pick(board, "江西省", "吉安市", "吉州区");
        // Picking the destination filters the list; the wait ends once it holds three items.
        until(() -> results.getAdapter().getItemCount() == 3);
        assertEquals("吉州区", ((TextView) board.findViewById(R.id.destinationAddress)).getText().toString());
        // Both truck lengths to 吉州区 must stay and the 青原区 offer must be gone.
        assertTrue(texts(results).contains("9.6") && texts(results).contains("13") && !texts(results).contains("青原区"));

        click(board, R.id.destinationAddress);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Picks 吉州区 again, this time from the viewAlwaysCity panel instead of the grid.
        text(board.findViewById(R.id.viewAlwaysCity), "吉州区").performClick();

        click(board, R.id.carLength);
        // The length choices appear only after the panel lays out, so the wait comes before the
        // click.
        until(() -> text(board.findViewById(R.id.viewCarLength), "9.6") != null);
        text(board.findViewById(R.id.viewCarLength), "9.6").performClick();
        click(board, R.id.ok);
        // Adding the 9.6 length filter drops the 13 offer, leaving two items.
        until(() -> results.getAdapter().getItemCount() == 2);
        // While a truck filter is on, the length button reads 筛选中 and the top search frame is
        // hidden.
        assertEquals("筛选中", ((TextView) board.findViewById(R.id.carLength)).getText().toString());
        assertEquals(View.GONE, board.findViewById(R.id.frameLayoutTopSearch).getVisibility());

        // Under both filters the 9.6 row is the first offer, as the transportId check at the end
        // confirms.
        View offer = row(results, "9.6");
        offer.findViewById(R.id.imageCallPhone).performClick();
        // The call goes to the shared shipper's phone.
        assertEquals("13888880800", dialled());
        offer.findViewById(R.id.root).performClick();
        TransportMessageDetailActivity detail = opened(board);
        assertEquals(first, detail.getIntent().getStringExtra("transportId"));
    }

    @Test
    public void aDriverKeepsCommonRoutesAndSearchesOne() {
        // Two offers share one route, so the saved route later counts two offers.
        cargo("南康区", "360703", "青原区", "360803", "9.6", "1");
        cargo("南康区", "360703", "青原区", "360803", "6.8", "1");
        TransportActivity board = board("13900000005");
        RecyclerView recommended = shown(board, R.id.recommonende_recycleView);
        // Waits for the first recommended row to be laid out with its add button.
        until(() -> recommended.getChildCount() > 0 && recommended.getChildAt(0).findViewById(R.id.imageAdd) != null);
        String start = ((TextView) recommended.getChildAt(0).findViewById(R.id.textViews_stare_address)).getText().toString();
        recommended.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        until(() -> "添加成功".equals(toast()));
        // Finds this driver's route by the start shown in the row; get throws if the tap saved
        // nothing.
        Map<String, Object> saved = rows("route", "lineStart", start).stream().filter(r -> me().equals(String.valueOf(r.get("userId")))).findFirst().get();
        // The saved route must carry a region code other than "000000".
        assertTrue(saved.toString(), !"000000".equals(saved.get("startCode")));

        click(board, R.id.buttonAddRoute);
        AddRouteActivity add = opened(board);
        click(add, R.id.textvBeginAddress);
        pick(add, "江西省", "赣州市", "南康区");
        click(add, R.id.textvEndAddress);
        pick(add, "江西省", "吉安市", "青原区");
        click(add, R.id.buttonSave);
        // The add screen finishes after a successful save.
        until(add::isFinishing);
        assertEquals("360803", rows("route", "lineStart", "南康区").get(0).get("endCode"));
        // Robolectric does not deliver results by itself. The board is handed the add screen's
        // result code and intent, along with the intent it started for result.
        shadowOf(board).receiveResult(shadowOf(board).peekNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView routes = board.findViewById(R.id.commonder_recycleView);
        until(() -> texts(routes).contains("南康区"));
        View route = row(routes, "南康区");
        // The route row shows the destination and the count of the two offers added above.
        assertTrue(texts(route), texts(route).contains("青原区") && texts(route).contains("共计货运信息2条"));

        // ImageIn searches the route, filling the results and the start field.
        route.findViewById(R.id.ImageIn).performClick();
        RecyclerView results = shown(board, R.id.recyclerSearchResult);
        until(() -> results.getAdapter().getItemCount() == 3);
        assertEquals("南康区", ((TextView) board.findViewById(R.id.beginAddress)).getText().toString());
        assertTrue(texts(results).contains("6.8"));
    }

    @Test
    public void aDriverAsksToCarryAnOfferAndLooksAtItsShipper() {
        String id = cargo("信丰县", "360722", "吉水县", "360822", "9.6", "1");
        TransportMessageDetailActivity detail = offer(board("13900000001"), id);
        // Joins ten fields with ">" so a single assertion shows every mismatch at once. 整车 comes
        // from carUseType "1", 到付 from payMethod "1", and 赵货主 from the shared shipper.
        assertEquals("信丰县>吉水县>建材>20>整车>9.6>厢式>到付>轻拿轻放>赵货主", String.join(">", shows(detail, R.id.textvAddressBegin),
                shows(detail, R.id.textvAddressEnd), shows(detail, R.id.textvGoodName), shows(detail, R.id.textvGoodWeight),
                shows(detail, R.id.textvIsZero), shows(detail, R.id.textvCarLongRequest), shows(detail, R.id.textvCarShapeRequest),
                shows(detail, R.id.textvPayType), shows(detail, R.id.editNotes), shows(detail, R.id.textvManName)));
        click(detail, R.id.imageCallPhone);
        assertEquals("13888880800", dialled());

        TransportApplySuccessActivity done = carry(detail);
        // Exactly one carriage row is expected for a fresh offer, so the first row is this
        // request.
        Map<String, Object> carriage = rows("carriage", "waybillId", id).get(0);
        // The row must belong to this driver and have carriageStatus 0.
        assertEquals(me() + " 0", carriage.get("userId") + " " + carriage.get("carriageStatus"));
        click(done, R.id.button_sure);
        // The confirm button closes the success screen.
        assertTrue(done.isFinishing());

        // The shipper's area on the detail opens their profile.
        click(detail, R.id.user_layout_root);
        LookShipperDetailMessageActivity shipper = opened(detail);
        until(() -> "赵货主".equals(shows(shipper, R.id.textvName)));
        // Company, location and phone are the values the shipper registered with.
        assertEquals("赣南货运 赣州市章贡区 13888880800", shows(shipper, R.id.textvCompanyName) + " " + shows(shipper, R.id.textvAddress)
                + " " + shows(shipper, R.id.textvLinkPhone));
        click(shipper, R.id.imagePhone);
        assertEquals("13888880800", dialled());
    }

    @Test
    public void aDriverComplainsAboutAShipperAndSeesTheComplaint() {
        // payMethod "2" and carUseType "0" are shown as 需回单 and 零担.
        String id = cargo("大余县", "360723", "峡江县", "360823", "6.8", "2", "0");
        TransportMessageDetailActivity detail = offer(board("13900000005"), id);
        assertEquals("需回单 零担", shows(detail, R.id.textvPayType) + " " + shows(detail, R.id.textvIsZero));
        click(detail, R.id.imageComplaint);
        ComplaintActivity complaint = opened(detail);
        // The complaint screen names the shipper of the offer.
        assertEquals("赵货主", shows(complaint, R.id.textvCompanyName));
        type(complaint, R.id.editReason, "装货时临时加价");
        click(complaint, R.id.buttonComplaint);
        until(() -> "投诉成功，我们会尽快处理".equals(toast()));
        Map<String, Object> kept = rows("complain", "waybillId", id).get(0);
        // touser is the shipper id, complainEvent is the reason typed, and userId is the
        // complaining driver.
        assertEquals(shipper + " 装货时临时加价 " + me(), kept.get("touser") + " " + kept.get("complainEvent") + " " + kept.get("userId"));

        // textvComplaint opens the driver's list of complaints.
        click(complaint, R.id.textvComplaint);
        ComplaintListActivity mine = opened(complaint);
        RecyclerView list = shown(mine, R.id.recyclerComplaint);
        until(() -> texts(list).contains("装货时临时加价"));
        String shown = texts(row(list, "装货时临时加价"));
        // The new complaint shows the shipper's name and the status 待处理.
        assertTrue(shown, shown.contains("赵货主") && shown.contains("待处理"));
    }

    @Test
    public void aDriverSeesTheWaybillsTheyAskedFor() {
        String first = cargo("上犹县", "360724", "新干县", "360824", "9.6", "1");
        String second = cargo("崇义县", "360725", "永丰县", "360825", "13", "1");
        TransportActivity board = board("13900000004");
        // Both requests are made from the same board; carry returns once each success screen has
        // started.
        carry(offer(board, first));
        carry(offer(board, second));
        // Switches to the search tab before tapping the waybill icon.
        click(board, R.id.radioButtonSearch);
        click(board, R.id.ImageViewWayBill);
        MyWayBillActivity bills = opened(board);
        RecyclerView list = shown(bills, R.id.recyclerBill);
        until(() -> texts(list).contains("崇义县"));
        // Both requested offers are listed with the status 申请中.
        assertTrue(texts(list), texts(list).contains("上犹县") && texts(list).contains("申请中"));
        row(list, "崇义县").findViewById(R.id.buttonLook).performClick();
        TransportMessageDetailActivity seen = opened(bills);
        until(() -> "崇义县".equals(shows(seen, R.id.textvAddressBegin)));
        // An offer opened from the waybills cannot be requested again, so its button is hidden.
        assertEquals(View.GONE, seen.findViewById(R.id.buttonIWant).getVisibility());
    }

    @Test
    public void aSellerOpensTheProfileOfADriverWhoBookedTheirTruck() {
        // The car id is read from the server's first oldCar row of user 4.
        String car = String.valueOf(rows("oldCar", "userId", 4).get(0).get("id"));
        // Books that car as user 1, with the buyer's name and phone the profile is expected to
        // show.
        post("oldCar/carOrderAdd", "userId", "1", "carInfoId", car, "buyerName", "张建国", "buyerTel", "13900000001", "buyType", "0");
        MainActivity main = home("13900000004");
        // Opens the car's list of booking applications directly, not through the menu.
        OrderApplyCarDetailActivity.open(main, car);
        OrderApplyCarDetailActivity orders = opened(main);
        RecyclerView list = shown(orders, R.id.applyList);
        until(() -> texts(list).contains("张建国"));
        row(list, "张建国").findViewById(R.id.imagevHeader).performClick();
        LookDriverDeatil driver = opened(orders);
        until(() -> "张建国".equals(shows(driver, R.id.textvName)));
        // other test classes may have completed carriages of this driver on the shared server
        assertTrue((shows(driver, R.id.textvCount) + " " + shows(driver, R.id.textvLinkPhone)).matches("\\d+单 13900000001"));
        click(driver, R.id.imagePhone);
        assertEquals("13900000001", dialled());
    }

    @Test
    public void theBoardShowsTheMessagesOfItsChecksAndOfTheServer() throws InterruptedException {
        // A guest reaches the board without logging in.
        MainActivity guest = HomePageTest.guest();
        click(guest, R.id.textvFindGoods);
        TransportActivity board = opened(guest);
        click(board, R.id.radioButtonSearch);
        // The search tab is refused with a login prompt, and the common tab stays checked.
        assertTrue(texts(board.getWindow().getDecorView()).contains("您还未登录!"));
        assertTrue(((RadioButton) board.findViewById(R.id.radioButtonCommon)).isChecked());

        board = board("13900000003");
        RecyclerView recommended = shown(board, R.id.recommonende_recycleView);
        until(() -> recommended.getChildCount() > 0 && recommended.getChildAt(0).findViewById(R.id.imageAdd) != null);
        recommended.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        until(() -> "添加成功".equals(toast()));
        Thread.sleep(1600); // a screen shows one toast in 1.5 s
        // The same recommended route added twice gives 该路线已添加 and no second save.
        recommended.getChildAt(0).findViewById(R.id.imageAdd).performClick();
        until(() -> "该路线已添加".equals(toast()));

        click(board, R.id.buttonAddRoute);
        AddRouteActivity add = opened(board);
        // Saving with no start is refused first, and with a start but no end second.
        click(add, R.id.buttonSave);
        assertEquals("请选择出发地！", toast());
        click(add, R.id.textvBeginAddress);
        pick(add, "江西省", "赣州市", "章贡区");
        // Sleeps past the one-toast-per-1.5-s rule, so the next message can show.
        Thread.sleep(1600);
        click(add, R.id.buttonSave);
        assertEquals("请选择目的地！", toast());

        String id = cargo("安远县", "360726", "泰和县", "360826", "9.6", "1");
        TransportMessageDetailActivity detail = offer(board, id);
        carry(detail);
        Thread.sleep(1600);
        // A second request for an offer already carried gives 您已申请过该货源.
        click(detail, R.id.buttonIWant);
        until(() -> "您已申请过该货源".equals(toast()));
        // The refused request adds no carriage row.
        assertEquals(1, rows("carriage", "waybillId", id).size());

        click(detail, R.id.imageComplaint);
        ComplaintActivity complaint = opened(detail);
        // An empty reason is refused on the screen, and no complaint row is stored.
        click(complaint, R.id.buttonComplaint);
        assertEquals("请输入投诉理由！", toast());
        assertTrue(rows("complain", "waybillId", id).isEmpty());
    }

    @Test
    public void aPickedRegionSearchesFromTheFirstPageAgain() {
        // Seeds 21 offers to 遂川县, more than one page of results.
        for (int i = 0; i < 21; i++) cargo("石城县", "360735", "遂川县", "360827", "4.2", "1");
        TransportActivity board = board("13900000001");
        click(board, R.id.radioButtonSearch);
        RecyclerView results = shown(board, R.id.recyclerSearchResult);
        click(board, R.id.destinationAddress);
        pick(board, "江西省", "吉安市", "遂川县");
        // The first page gives 21 items; scrolling to the end loads the next page, raising the
        // count to 22.
        until(() -> results.getAdapter().getItemCount() == 21);
        results.smoothScrollToPosition(20);
        until(() -> results.getAdapter().getItemCount() == 22);

        click(board, R.id.destinationAddress);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Picking the same region again from the common cities restarts at the first page, so the
        // count falls back to 21 instead of growing.
        text(board.findViewById(R.id.viewAlwaysCity), "遂川县").performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        until(() -> results.getAdapter().getItemCount() == 21);
    }
}
