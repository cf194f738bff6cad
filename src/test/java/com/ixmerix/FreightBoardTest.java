package com.ixmerix;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.ixmerix.HomePageTest.home;
import static com.ixmerix.HomePageTest.opens;
import static com.ixmerix.HomePageTest.row;
import static com.ixmerix.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The freight board for drivers: search, common routes, an offer and the request to carry it, complaints, waybills, profiles. */
public class FreightBoardTest extends AppTest {
    private static String shipper;

    /** Posts a form to the stand-in server as the app would; returns the reply's data. */
    static Object post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute()) {
            Map<?, ?> reply = new Gson().fromJson(r.body().string(), Map.class);
            assertEquals(reply.toString(), 200.0, reply.get("code"));
            return reply.get("data");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A cargo offer from a verified shipper of these tests (the seeded ones' lists stay as they are); returns its id. */
    static String cargo(String start, String startCode, String end, String endCode, String carLength, String payMethod) {
        if (shipper == null) {
            post("user/sendSmsCode", "telphone", "13800000800");
            Object id = ((Map<?, ?>) post("user/userLogin", "telphone", "13800000800", "smsCode", server.lastSmsCode("13800000800"))).get("id");
            shipper = String.valueOf(((Number) id).longValue());
            post("user/shipperRegiste", "userId", shipper, "shipperName", "赵货主", "shipperIdcard", "360702199001011234",
                    "shipperPhotoUrl", server.baseUrl() + "files/head.png", "shipperCompanyname", "赣南货运", "shipperLocation", "赣州市章贡区");
        }
        return (String) post("cargoInfo/cargoInfoAdd", "userId", shipper, "addressStart", start, "addressStartCode", startCode,
                "addressEnd", end, "addressEndCode", endCode, "carLength", carLength, "carType", "厢式", "carUseType", "1",
                "goodsType", "建材", "goodsWeight", "20", "payMethod", payMethod, "remark", "轻拿轻放");
    }

    static List<Map<String, Object>> rows(String table, String key, Object value) {
        return server.rows(table).stream().filter(r -> String.valueOf(r.get(key)).equals(String.valueOf(value))).collect(Collectors.toList());
    }

    static String me() {
        return com.ixmerix.utils.MyAppliction.getInstance().userId;
    }

    /** The freight board, opened from the home page's 找货. */
    static TransportActivity board(String phone) {
        MainActivity main = home(phone);
        click(main, R.id.textvFindGoods);
        return next(main);
    }

    /** Picks province, city and district in the region grid shown on the screen. */
    static void pick(Activity activity, String... names) {
        for (String name : names) {
            GridView grid = activity.findViewById(R.id.areaGridView);
            int at = 0;
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(at)).getRegionName())) at++;
            grid.performItemClick(null, at, at);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The first view under root showing exactly the text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The view once the screen shows it (fragments are put in place on the main looper). */
    static <T extends View> T shown(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The phone number the app last dialled. */
    static String dialled() {
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return call.getData().getSchemeSpecificPart();
    }

    @Test
    public void aDriverFindsCargoWithTheRegionAndTruckFilters() {
        String first = cargo("章贡区", "360702", "吉州区", "360802", "9.6", "1");
        cargo("章贡区", "360702", "吉州区", "360802", "13", "1");
        cargo("章贡区", "360702", "青原区", "360803", "9.6", "1");
        TransportActivity board = board("13900000001");
        click(board, R.id.radioButtonSearch);
        RecyclerView results = shown(board, R.id.recyclerSearchResult);
        waitFor(() -> results.getAdapter().getItemCount() > 3);

        click(board, R.id.destinationAddress);
        shown(board, R.id.areaGridView);
        pick(board, "江西省", "吉安市", "吉州区");
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        assertEquals("吉州区", ((TextView) board.findViewById(R.id.destinationAddress)).getText().toString());
        assertTrue(texts(results).contains("9.6") && texts(results).contains("13") && !texts(results).contains("青原区"));

        click(board, R.id.destinationAddress);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        text(board.findViewById(R.id.viewAlwaysCity), "吉州区").performClick();

        click(board, R.id.carLength);
        waitFor(() -> text(board.findViewById(R.id.viewCarLength), "9.6") != null);
        text(board.findViewById(R.id.viewCarLength), "9.6").performClick();
        click(board, R.id.ok);
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("筛选中", ((TextView) board.findViewById(R.id.carLength)).getText().toString());
        assertEquals(View.GONE, board.findViewById(R.id.frameLayoutTopSearch).getVisibility());

        View offer = row(results, "9.6");
        offer.findViewById(R.id.imageCallPhone).performClick();
        assertEquals("13800000800", dialled());
        offer.findViewById(R.id.root).performClick();
        TransportMessageDetailActivity detail = next(board);
        assertEquals(first, detail.getIntent().getStringExtra("transportId"));
    }
}
