/*
 * Checks the main screen and the 我的 tab end to end under Robolectric: tab switching and per-role
 * tabs, guests sent to login, the screen behind each 我的 entry, profile editing, the avatar viewer,
 * settings, the update flow and the agreement pages. Tests move through screens with the AppTest
 * helpers. They read results from the app singleton, preferences, the chat client and the test
 * server's user rows. The update tests set the server's version and restore it in finally, because
 * later tests expect version 1. main builds MainActivity directly, and tab reads the fragment
 * shown in its frame.
 */
package com.ixmerix;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ixmerix.ui.activity.AboutUsActivity;
import com.ixmerix.ui.activity.CaculaterLoan;
import com.ixmerix.ui.activity.FreightCalculationActivity;
import com.ixmerix.ui.activity.ImageHeadActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.LoginChooseIdentityActivity;
import com.ixmerix.ui.activity.LoginCompanyStepOneActivity;
import com.ixmerix.ui.activity.LoginCompanyStepTwoActivity;
import com.ixmerix.ui.activity.LookHistoryActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MyDiscountListActivity;
import com.ixmerix.ui.activity.MyWayBillActivity;
import com.ixmerix.ui.activity.PersonalMessageActivity;
import com.ixmerix.ui.activity.RecordIncomeActivity;
import com.ixmerix.ui.activity.RecordPayActivity;
import com.ixmerix.ui.activity.SettingsActivity;
import com.ixmerix.ui.activity.ShipperMessageReleaseListActivity;
import com.ixmerix.ui.activity.WebCommonAct;
import com.ixmerix.ui.fragment.BookkeepingMainFragment;
import com.ixmerix.ui.fragment.IndexFragment;
import com.ixmerix.ui.fragment.IndividualCenterDriverFragment;
import com.ixmerix.ui.fragment.ManagerFragment;
import com.ixmerix.ui.fragment.MineChatFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static com.ixmerix.AccountTest.region;
import static com.ixmerix.AccountTest.upload;
import static com.ixmerix.AccountTest.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTest {

    @Test
    public void theMainScreenHasItsFourTabsAndLoadsTheLoggedInUser() {
        login("13870070011");
        MainActivity main = main();
        // The chat client logs in asynchronously under the account's phone number.
        waitFor(() -> "13870070011".equals(EMClient.getInstance().getCurrentUser()));
        // The server row's la and lo must equal the app's latitude and longitude as strings.
        waitFor(() -> user("13870070011").get("la") != null);
        assertEquals(String.valueOf(MyAppliction.getInstance().localAddressLatitude), user("13870070011").get("la"));
        assertEquals(String.valueOf(MyAppliction.getInstance().localAddressLongitude), user("13870070011").get("lo"));
        // Each bottom button swaps a fragment into main_frame, and returning to the first tab
        // shows IndexFragment again.
        assertTrue(tab(main) instanceof IndexFragment);
        click(main, R.id.makeFriends_btn);
        assertTrue(tab(main) instanceof MineChatFragment);
        click(main, R.id.doCounts_btn);
        assertTrue(tab(main) instanceof BookkeepingMainFragment);
        click(main, R.id.mine_btn);
        assertTrue(tab(main) instanceof IndividualCenterDriverFragment);
        click(main, R.id.index_btn);
        assertTrue(tab(main) instanceof IndexFragment);
        assertNotEquals("the open tab's text stands out", ((TextView) main.findViewById(R.id.index_btn)).getCurrentTextColor(),
                ((TextView) main.findViewById(R.id.mine_btn)).getCurrentTextColor());
        // With the server on version 1, no update dialog is built.
        assertNull(main.findViewById(R.id.LevelButton));
        assertFalse("volume keys are left to the system", main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // A company gets ManagerFragment on the tab where a driver gets bookkeeping.
        MainActivity company = (MainActivity) login("13900000003");
        click(company, R.id.doCounts_btn);
        assertTrue(tab(company) instanceof ManagerFragment);
    }

    @Test
    public void aGuestIsSentToLogInByTheTabsAndEntriesThatNeedIt() {
        MainActivity main = main();
        // For a guest, the chat tab starts LoginActivity and leaves the home fragment in place.
        click(main, R.id.makeFriends_btn);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab(main) instanceof IndexFragment);
        click(main, R.id.mine_btn);
        // 我的 entries that need an account show a dialog, and its confirm button starts
        // LoginActivity.
        click(main, R.id.textvMyBill);
        assertEquals("您还未登录!", text(main, R.id.textvContents));
        click(main, R.id.textvSure);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMineTabShowsTheUserAndOpensEachEntry() {
        MainActivity main = (MainActivity) login("13900000001");
        click(main, R.id.mine_btn);
        assertEquals("张师傅", text(main, R.id.textUserName));
        assertEquals(R.drawable.ic_mine_authentication_true,
                shadowOf(((ImageView) main.findViewById(R.id.imageHasAuthentication)).getDrawable()).getCreatedFromResId());
        // entries and screens are parallel: entry i must open screens[i]. getNextStartedActivity
        // consumes each intent, so each check sees only the click just made.
        int[] entries = {R.id.textvMyBill, R.id.textvAccountBook, R.id.textvSecondCar, R.id.textvTransportTransport, R.id.imageSettings,
                R.id.imagevHeader, R.id.rowAuthenticalcation, R.id.rowCarMoneyCaculater, R.id.rowTeam};
        Class<?>[] screens = {MyWayBillActivity.class, RecordIncomeActivity.class, LookHistoryActivity.class, FreightCalculationActivity.class,
                SettingsActivity.class, ImageHeadActivity.class, PersonalMessageActivity.class, CaculaterLoan.class, AboutUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.rowCustomerService);
        // Customer service dials through a tel: URI instead of opening a screen.
        assertEquals("tel:055500000000", shadowOf(main).getNextStartedActivity().getDataString());
        click(main, R.id.rowSettings);
        // For a verified account this row shows the verification status dialog.
        assertEquals("恭喜您！您的身份认证已经\n审核成功 ", text(main, R.id.textvContents));

        // A shipper gets a relabelled first entry, which opens the release list, and a payment
        // book instead of an income book.
        MainActivity shipper = (MainActivity) login("13900000002");
        click(shipper, R.id.mine_btn);
        assertEquals("我的发货", text(shipper, R.id.textvMyBill));
        click(shipper, R.id.textvMyBill);
        assertEquals(ShipperMessageReleaseListActivity.class.getName(), shadowOf(shipper).getNextStartedActivity().getComponent().getClassName());
        click(shipper, R.id.textvAccountBook);
        assertEquals(RecordPayActivity.class.getName(), shadowOf(shipper).getNextStartedActivity().getComponent().getClassName());

        // For a company the account-book entry becomes 我的优惠 and opens MyDiscountListActivity.
        MainActivity company = (MainActivity) login("13900000003");
        click(company, R.id.mine_btn);
        assertEquals("我的优惠", text(company, R.id.textvAccountBook));
        click(company, R.id.textvAccountBook);
        assertEquals(MyDiscountListActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileIsEditedFromTheMineTab() {
        login("13870070012");
        MainActivity main = main();
        click(main, R.id.mine_btn);
        click(main, R.id.rowAuthenticalcation);
        PersonalMessageActivity edit = next(main);
        // Editing starts only once the server's profile, with the account's default nickname, has
        // filled the screen.
        waitFor(() -> "用户0012".equals(text(edit, R.id.textvNickName)));
        // The avatar goes up first, since saving without one is refused, as the next test shows.
        upload(edit, R.id.headImage);
        click(edit, R.id.textvNickName);
        type(edit, R.id.editName, "陈师傅");
        click(edit, R.id.textvSex);
        ((RadioGroup) edit.findViewById(R.id.chooseSex)).getChildAt(1).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.chooseSex).getVisibility());
        click(edit, R.id.textvBirth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 9 is October, and the birthday is saved unpadded as 1988-10-3.
        date.updateDate(1988, 9, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(edit, R.id.textArea);
        // region, shared with AccountTest, picks province, city and district, and the field joins
        // them with no separator.
        region(edit, "江西省", "南昌市", "青山湖区");
        assertEquals("江西省南昌市青山湖区", text(edit, R.id.textArea));
        click(edit, R.id.buttonSave);
        waitFor(edit::isFinishing);
        // Saving finishes with result code 200 and updates the app's cached nickname as well as
        // the server row.
        assertEquals(200, shadowOf(edit).getResultCode());
        assertEquals("陈师傅", MyAppliction.getInstance().userNick);
        Map<String, Object> user = user("13870070012");
        assertEquals("陈师傅", user.get("userNick"));
        assertEquals("女", user.get("userSex"));
        assertEquals("1988-10-3", user.get("userBirthday"));
        assertEquals("江西省南昌市青山湖区", user.get("userAddress"));
        assertEquals(MyAppliction.getInstance().userHeaderUrl, user.get("userHeaderUrl"));
    }

    @Test
    public void aProfileWithoutAnAvatarIsNotSaved() {
        login("13870070013");
        MainActivity main = main();
        click(main, R.id.mine_btn);
        click(main, R.id.rowAuthenticalcation);
        PersonalMessageActivity edit = next(main);
        waitFor(() -> "用户0013".equals(text(edit, R.id.textvNickName)));
        // Saving with no avatar uploaded shows a toast and keeps the screen open.
        click(edit, R.id.buttonSave);
        assertEquals("请上传头像，如已上传，请稍后再试！", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theAvatarIsShownFullSizeWithinTheScreen() {
        MainActivity main = (MainActivity) login("13900000001");
        click(main, R.id.mine_btn);
        click(main, R.id.imagevHeader);
        ImageHeadActivity head = next(main);
        ViewGroup.LayoutParams size = head.findViewById(R.id.image_heard_img).getLayoutParams();
        int screen = head.getResources().getDisplayMetrics().widthPixels;
        // The width is widthPixels / 4 * 3 with the division done first, so 1082 gives 270 × 3 =
        // 810, not 811. The height equals the width.
        assertEquals(screen / 4 * 3, size.width);
        assertEquals(size.width, size.height);
        // Tapping the root anywhere closes the viewer.
        click(head, R.id.rel_root);
        assertTrue(head.isFinishing());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        MainActivity main = (MainActivity) login("13900000001");
        // The chat login must finish first so that logging out can be seen to end it.
        waitFor(() -> EMClient.getInstance().isLoggedInBefore());
        click(main, R.id.mine_btn);
        click(main, R.id.rowTeam);
        AboutUsActivity about = next(main);
        assertEquals("关于我们", text(about, R.id.textvActivityTitle));
        assertTrue(text(about, R.id.textvVersion).endsWith("版本号：1"));
        click(main, R.id.imageSettings);
        SettingsActivity settings = next(main);
        // A file written into the cache dir must be deleted by the clear action.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[]{1});
        click(settings, R.id.textvClear);
        assertEquals("缓存清理成功！", toast());
        assertFalse(cached.exists());

        // Logout asks for confirmation. Confirming finishes settings and clears the app's login
        // flag, the chat session, and the stored isLogin and userTel preferences.
        click(settings, R.id.buttonExit);
        assertEquals("确定退出当前帐号？", text(settings, R.id.textvContents));
        click(settings, R.id.textvSure);
        assertTrue(settings.isFinishing());
        assertFalse(MyAppliction.getInstance().isLogin);
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertEquals(false, SPUtils.getSpUtilsInstance().get("isLogin", false));
        assertEquals("", SPUtils.getSpUtilsInstance().get("userTel", ""));
    }

    @Test
    public void aNewerVersionShowsItsNotesAndIsDownloadedForTheInstaller() throws Exception {
        // Version 2 on the server makes startup offer an update; finally puts back 1 even if an
        // assertion fails.
        server.setVersion("2");
        try {
            MainActivity main = main();
            waitFor(() -> main.findViewById(R.id.LevelButton) != null);
            // Each release note line is a separate child of textContents.
            ViewGroup notes = main.findViewById(R.id.textContents);
            assertEquals("修复已知问题", ((TextView) notes.getChildAt(0)).getText().toString());
            assertEquals("优化使用体验", ((TextView) notes.getChildAt(1)).getText().toString());
            // Starting the download removes the dialog. The installer intent follows once the file
            // is written.
            main.findViewById(R.id.LevelButton).performClick();
            assertNull(main.findViewById(R.id.LevelButton));
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is handed to the installer as a content URI under the app's FileProvider
            // authority. The file in the app's external files dir must match the server's bytes.
            assertTrue(install.getDataString(), install.getDataString().startsWith("content://com.ixmerix.fileprovider/") && install.getDataString().endsWith("/zmkm.apk"));
            File apk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.ixmerix/files/zmkm.apk");
            assertArrayEquals(server.file("zmkm.apk"), Files.readAllBytes(apk.toPath()));
        } finally {
            server.setVersion("1");
        }
    }

    @Test
    public void anUpdateThatIsNotForcedCanBeClosed() {
        server.setVersion("2");
        try {
            MainActivity main = main();
            waitFor(() -> main.findViewById(R.id.imageExit) != null);
            // imageExit exists only when the update is not forced. It closes the dialog and leaves
            // the home screen running.
            main.findViewById(R.id.imageExit).performClick();
            assertNull(main.findViewById(R.id.LevelButton));
            assertFalse(main.isFinishing());
        } finally {
            server.setVersion("1");
        }
    }

    @Test
    public void theAgreementsOpenInTheAppsWebPage() {
        // A new account with no identity lands on identity choice, and the company path is filled
        // in to reach step two, where the agreement links are.
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070014");
        click(choose, R.id.choose_identity_company);
        LoginCompanyStepOneActivity one = next(choose);
        type(one, R.id.company_one_companyName, "章江车队");
        type(one, R.id.company_one_companyDetailAddress, "章江路2号");
        type(one, R.id.company_one_companyLinkMan, "刘经理");
        type(one, R.id.editCompanyPhone, "079788881234");
        click(one, R.id.nextStep);
        LoginCompanyStepTwoActivity two = next(one);
        // pages and links are parallel: link i must show title pages[i][0] and load pages[i][1].
        String[][] pages = {{"快运通用户服务协议", "http://docs.example/app_news/180914134451558011.html"},
                {"快运通用户隐私权保护协议", "http://docs.example/app_news/180914134410196197.html"}};
        int[] links = {R.id.textv_server_protocol, R.id.textv_secret_protocol};
        for (int i = 0; i < 2; i++) {
            click(two, links[i]);
            WebCommonAct web = next(two);
            assertEquals(pages[i][0], text(web, R.id.textvActivityTitle));
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            // Back closes the web screen before the next link is tried.
            web.onBackPressed();
            assertTrue(web.isFinishing());
        }
    }

    /** MainActivity as MainActivity.open starts it. */
    static MainActivity main() {
        // setup takes the activity through create, start and resume and makes it visible. No login
        // happens here, so it runs as the current user or as a guest.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static Fragment tab(MainActivity main) {
        // The fragment attached to main_frame is the open tab.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

}
