/*
 * Robolectric tests of sign-in and of each identity verification flow, run against the server
 * object inherited from AppTest. Each test logs in its own phone number, drives the screens by
 * typing, clicking, picking and uploading, then checks the toast or dialog text shown and the user
 * row the server stored. The static helpers at the end handle the parts every flow shares: reading
 * the stored user, flushing posted dialogs, feeding a gallery result to the image chooser, passing
 * an activity result back to its caller and walking the region picker.
 */
package com.ixmerix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.ixmerix.bean.RegionBean;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.ui.activity.GetCarPlateActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.LoginCarMessageActivity;
import com.ixmerix.ui.activity.LoginChooseIdentityActivity;
import com.ixmerix.ui.activity.LoginCompanyStepOneActivity;
import com.ixmerix.ui.activity.LoginCompanyStepTwoActivity;
import com.ixmerix.ui.activity.LoginDriverMessageActivity;
import com.ixmerix.ui.activity.LoginShipperStepOneActivity;
import com.ixmerix.ui.activity.LoginShipperStepThreeActivity;
import com.ixmerix.ui.activity.LoginShipperStepTwoActivity;
import com.ixmerix.ui.activity.LoginSubmitSuccessActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.PersonalnfoActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Test
    public void aNewPhoneRegistersAndIsAskedForItsIdentity() {
        Activity next = login("13800000001");
        // Passing the class name as the message shows which screen opened when the check fails.
        assertTrue(next.getClass().getName(), next instanceof LoginChooseIdentityActivity);
        assertTrue(MyAppliction.getInstance().isLogin);
        // The user row is found by matching its id, turned into a string, against the userId the
        // app kept after login.
        assertEquals("13800000001", server.rows("user").stream()
                .filter(u -> String.valueOf(u.get("id")).equals(MyAppliction.getInstance().userId))
                .findFirst().get().get("userTel"));
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAnyCodeIsSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edit_phoneNumber, "12345");
        click(login, R.id.login_getCode);
        // The toast must already be there straight after the click, with no waiting, because the
        // phone is refused before anything reaches the server.
        assertEquals("请输入正确电话号码！", toast());
    }

    @Test
    public void aWrongSmsCodeIsRefusedByTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edit_phoneNumber, "13870070009");
        click(login, R.id.login_getCode);
        waitFor(() -> server.lastSmsCode("13870070009") != null && ShadowToast.shownToastCount() > 0);
        // Whatever code the server sent, this picks a different one: if it sent "1234" the test
        // types "4321", otherwise "1234".
        type(login, R.id.login_edit_phoneCheckCode, server.lastSmsCode("13870070009").equals("1234") ? "4321" : "1234");
        click(login, R.id.login_btn);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(MyAppliction.getInstance().isLogin);
        ReflectionHelpers.setField(login, "handler", null); // ends the code button's countdown thread
    }

    @Test
    public void aNewUserChoosesWhichIdentityToVerify() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070001");
        int[] ids = {R.id.choose_identity_company, R.id.choose_identity_shipper, R.id.choose_identity_driver, R.id.choose_identity_other};
        Class<?>[] screens = {LoginCompanyStepOneActivity.class, LoginShipperStepOneActivity.class,
                LoginDriverMessageActivity.class, PersonalnfoActivity.class};
        // ids and screens are parallel arrays; getNextStartedActivity consumes each started
        // intent, so each pass checks only the screen the click just opened.
        for (int i = 0; i < ids.length; i++) {
            click(choose, ids[i]);
            assertEquals(screens[i].getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aDriverGivesIdentityAndPhotosThenTheTruckAndIsSubmitted() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070002");
        click(choose, R.id.choose_identity_driver);
        LoginDriverMessageActivity driver = next(choose);
        type(driver, R.id.driver_message_nickName, "老李跑车");
        type(driver, R.id.driver_message_name, "李大山");
        type(driver, R.id.driver_message_idNumber, "11010519491231002X");
        upload(driver, R.id.driver_message_setDriverHeaderImg);
        upload(driver, R.id.driver_message_setDriverCard);
        click(driver, R.id.driver_message_nextStepButton);

        LoginCarMessageActivity car = next(driver);
        click(car, R.id.car_message_carPlateType);
        pick(1);
        click(car, R.id.car_message_carNumber);
        GetCarPlateActivity plate = next(car);
        String[] chars = {"赣", "A", "1", "2", "3", "4", "5"};
        int[] slots = {R.id.car_plate_input_one, R.id.car_plate_input_two, R.id.car_plate_input_three, R.id.car_plate_input_four,
                R.id.car_plate_input_five, R.id.car_plate_input_six, R.id.car_plate_input_seven};
        // The seven single-character slots are filled in order; the driver row later holds them
        // joined as "赣A12345".
        for (int i = 0; i < 7; i++) type(plate, slots[i], chars[i]);
        click(plate, R.id.car_plate_commitBtn);
        // The plate screen must have finished; its result is then delivered to the car screen as
        // if returning from it.
        returnResult(plate, car);
        click(car, R.id.car_message_carType);
        pick(1);
        click(car, R.id.car_message_carLong);
        // The car length picker is only used once the activity's mDialog has stopped showing.
        waitFor(() -> !car.mDialog.isShowing());
        pick(4);
        type(car, R.id.car_message_carMaxWeight, "30");
        upload(car, R.id.car_message_setDriverCard);
        ((CheckBox) car.findViewById(R.id.car_message_carAggrementCheck)).setChecked(true);
        click(car, R.id.car_message_carApply);
        // Submitting goes through the server, so the test waits until the car screen has started
        // its next activity.
        waitFor(() -> shadowOf(car).peekNextStartedActivity() != null);

        LoginSubmitSuccessActivity done = next(car);
        // Submission finishes every screen in the flow, from the identity choice to the car form.
        assertTrue(choose.isFinishing() && driver.isFinishing() && car.isFinishing());
        assertEquals("1", MyAppliction.getInstance().userStatus);
        click(done, R.id.nextStep);
        assertEquals("认证信息提交成功，请等待审核！", toast());
        Map<String, Object> user = user("13870070002");
        assertEquals("李大山", user.get("driverName"));
        assertEquals("老李跑车", user.get("userNick"));
        assertEquals("11010519491231002X", user.get("driverIdcard"));
        assertEquals("1", user.get("carLevel"));
        assertEquals("赣A12345", user.get("driverCarId"));
        assertEquals("厢式货车", user.get("driverCarType"));
        assertEquals("9.6", user.get("driverCarLength"));
        assertEquals("30", user.get("driverCapacity"));
        // Each photo field holds a path; the greedy regex drops everything through the last
        // "/files/", so "a/files/x.png" becomes "x.png", and the server must hold a file by that
        // name.
        for (String photo : new String[]{"driverPhotoUrl", "driverLicenceUrl", "driverVehicleLicenceUrl"}) {
            assertNotNull(photo, server.file(String.valueOf(user.get(photo)).replaceAll(".*/files/", "")));
        }
        assertEquals("1", user.get("userType"));
    }

    @Test
    public void aShipperVerifiesInThreeSteps() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070003");
        click(choose, R.id.choose_identity_shipper);
        LoginShipperStepOneActivity one = next(choose);
        upload(one, R.id.shipper_step_one_header);
        upload(one, R.id.shipper_step_one_idCard);
        type(one, R.id.shipper_step_one_inputName, "王货主");
        type(one, R.id.shipper_step_one_idNumber, "360102198506123013");
        click(one, R.id.shipper_step_one_nextStep);

        LoginShipperStepTwoActivity two = next(one);
        type(two, R.id.shipper_step_two_companyName, "赣江物流");
        click(two, R.id.shipper_step_two_companyAddressRoot);
        // The address text shows only the last level chosen, which is what the server stores as
        // shipperAddress.
        region(two, "江西省", "南昌市", "东湖区");
        assertEquals("东湖区", ((TextView) two.findViewById(R.id.shipper_step_two_companyAddress)).getText().toString());
        type(two, R.id.shipper_step_two_companyAddressDetails, "八一大道1号");
        click(two, R.id.shipper_step_two_nextStep);

        LoginShipperStepThreeActivity three = next(two);
        upload(three, R.id.shipper_step_three_clickToCamera);
        ((CheckBox) three.findViewById(R.id.shipper_step_three_aggreeCheck)).setChecked(true);
        click(three, R.id.shipper_step_three_applyBtn);
        waitFor(() -> shadowOf(three).peekNextStartedActivity() != null);

        next(three);
        assertTrue(one.isFinishing() && two.isFinishing() && three.isFinishing());
        Map<String, Object> user = user("13870070003");
        assertEquals("王货主", user.get("shipperName"));
        assertEquals("赣江物流", user.get("shipperCompanyname"));
        assertEquals("东湖区", user.get("shipperAddress"));
        assertEquals("八一大道1号", user.get("shipperLocation"));
        assertTrue(String.valueOf(user.get("shipperLicenseUrl")).contains("/files/"));
        assertEquals("2", user.get("userType"));
    }

    @Test
    public void aCompanyVerifiesInTwoSteps() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070004");
        click(choose, R.id.choose_identity_company);
        LoginCompanyStepOneActivity one = next(choose);
        // The company address arrives already filled with the city, before any input, and is saved
        // unchanged.
        assertEquals("南昌市", ((TextView) one.findViewById(R.id.company_one_companyAddress)).getText().toString());
        type(one, R.id.company_one_companyName, "洪都车队");
        type(one, R.id.company_one_companyDetailAddress, "象山北路8号");
        type(one, R.id.company_one_companyLinkMan, "赵经理");
        type(one, R.id.editCompanyPhone, "079188886666");
        click(one, R.id.nextStep);

        LoginCompanyStepTwoActivity two = next(one);
        upload(two, R.id.license);
        ((CheckBox) two.findViewById(R.id.checkAgreement)).setChecked(true);
        click(two, R.id.nextStep);
        waitFor(() -> shadowOf(two).peekNextStartedActivity() != null);

        next(two);
        assertTrue(one.isFinishing() && two.isFinishing());
        Map<String, Object> user = user("13870070004");
        assertEquals("洪都车队", user.get("companyName"));
        assertEquals("南昌市", user.get("companyAddress"));
        assertEquals("象山北路8号", user.get("companyAddressDetail"));
        assertEquals("赵经理", user.get("companyContact"));
        assertEquals("079188886666", user.get("companyTelphone"));
        assertTrue(String.valueOf(user.get("companyLicense")).contains("/files/"));
        assertEquals("3", user.get("userType"));
    }

    @Test
    public void aNewUserWhoIsNoneOfTheseCompletesTheProfile() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070006");
        // A main screen is opened before the profile is completed so the test can check that it
        // refreshes without being reopened.
        MainActivity behind = MainTest.main();
        letAnswersLand();
        click(choose, R.id.choose_identity_other);
        PersonalnfoActivity info = next(choose);
        upload(info, R.id.image_heard_img);
        type(info, R.id.textv_nikename, "小陈");
        click(info, R.id.radioBtn_woman);
        click(info, R.id.textv_select_birth_data);
        // The expected text ties the picker indexes to the date: 1990 - 1922 = 68 gives the year
        // 1990, and indexes 4 and 6 give 05 and 07.
        pick(1990 - 1922, 4, 6);
        assertEquals("1990-05-07", ((TextView) info.findViewById(R.id.textv_select_birth_data)).getText().toString());
        click(info, R.id.textv_select_local);
        region(info, "江西省", "南昌市", "西湖区");
        click(info, R.id.textv_complete);
        waitFor(info::isFinishing);
        assertTrue(choose.isFinishing());
        // the main screen open behind shows the new name and avatar at once
        click(behind, R.id.mine_btn);
        assertEquals("小陈", text(behind, R.id.textUserName));
        assertTrue(MyAppliction.getInstance().userHeaderUrl.contains("/files/"));
        // The server's userType may change after the screen closes, so the test waits for "4"
        // instead of reading it at once.
        waitFor(() -> "4".equals(user("13870070006").get("userType")));
        Map<String, Object> user = user("13870070006");
        assertEquals("小陈", user.get("userNick"));
        assertEquals("女", user.get("userSex"));
        assertEquals("1990-05-07", user.get("userBirthday"));
        assertEquals("西湖区", user.get("userAddress"));
        assertTrue(String.valueOf(user.get("userHeaderUrl")).contains("/files/"));

        // A fresh main screen checks that choosing identity again after a completed profile shows
        // a notice rather than the profile screen.
        MainActivity main = MainTest.main();
        waitFor(() -> "4".equals(MyAppliction.getInstance().userType));
        click(main, R.id.mine_btn);
        click(main, R.id.rowSettings);
        click(main, R.id.textvCancel);
        LoginChooseIdentityActivity again = next(main);
        click(again, R.id.choose_identity_other);
        // No screen opens this time; the notice is the only outcome.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertEquals("您已经完善资料，您还未认证，为更\n好的用户体验，请尽快认证！", shown());
    }

    @Test
    public void anIncompleteProfileIsNeitherSentNorMarksTheUser() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070008");
        click(choose, R.id.choose_identity_other);
        PersonalnfoActivity info = next(choose);
        type(info, R.id.textv_nikename, "小周");
        click(info, R.id.textv_complete);
        // Completing without an avatar is refused with a toast before anything is sent.
        assertEquals("请上传头像，如已上传，请稍后再试！", toast());
        upload(info, R.id.image_heard_img);
        // Uploading an avatar alone leaves userType at "1".
        assertEquals("1", user("13870070008").get("userType"));
        assertFalse(info.isFinishing());
    }

    @Test
    public void verificationFormsShowTheMessageForTheFieldMissing() {
        LoginChooseIdentityActivity choose = (LoginChooseIdentityActivity) login("13870070005");
        click(choose, R.id.choose_identity_driver);
        LoginDriverMessageActivity driver = next(choose);
        // An empty form fails first on the nickname; each later click shows the message for the
        // next field still wrong.
        click(driver, R.id.driver_message_nextStepButton);
        assertEquals("昵称有误!", shown());
        type(driver, R.id.driver_message_nickName, "老李");
        type(driver, R.id.driver_message_name, "李大山");
        type(driver, R.id.driver_message_idNumber, "110105194912310021");
        click(driver, R.id.driver_message_nextStepButton);
        // This ID number is refused by the format check, while the one typed next passes on to the
        // avatar check.
        assertEquals("身份证格式不正确!", shown());
        type(driver, R.id.driver_message_idNumber, "11010519491231002X");
        click(driver, R.id.driver_message_nextStepButton);
        assertEquals("请上传头像，如果已上传，请稍后！", shown());
        assertEquals(null, shadowOf(driver).getNextStartedActivity());

        // The car screen is built directly, so applying with the agreement unchecked shows its
        // agreement message.
        LoginCarMessageActivity car = Robolectric.buildActivity(LoginCarMessageActivity.class).setup().get();
        click(car, R.id.car_message_carApply);
        assertEquals("请先同意协议!", shown());

        // The same choice screen is reused to open the company and shipper forms, each submitted
        // empty.
        click(choose, R.id.choose_identity_company);
        LoginCompanyStepOneActivity company = next(choose);
        click(company, R.id.nextStep);
        assertEquals("请输入公司名称!", toast());

        click(choose, R.id.choose_identity_shipper);
        LoginShipperStepOneActivity shipper = next(choose);
        click(shipper, R.id.shipper_step_one_nextStep);
        assertEquals("请上传头像，如已上传请稍等！", shown());
    }

    /** AppTest.login, but waits for this login's own SMS code: a phone logged in before still has its last one on the server. */
    /** Clicks the view and runs what the click posted (ButterKnife takes the next click only after that). */
    /** The server's record of the user with this phone. */
    static Map<String, Object> user(String phone) {
        // findFirst().get() throws when no user row has this phone, failing the test at that call.
        return server.rows("user").stream().filter(u -> phone.equals(u.get("userTel"))).findFirst().get();
    }

    /** Runs what the main looper has queued and returns the latest toast (Utils.showCenterToast posts it). */
    static String shown() {
        // Runs the main looper's queued work first so a dialog or toast posted by the last click
        // is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }

    /** Taps the image view, chooses the album in the chooser, returns a photo as the gallery would, and waits for its upload. */
    static void upload(BaseActivity activity, int id) {
        click(activity, id);
        // The chooser is found through the window's decor view, where its album option is laid
        // out.
        activity.getWindow().getDecorView().findViewById(R.id.textvFromAlbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a 16x16 PNG into the app's files directory and returns its file URI as the picked
        // image.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Delivers RESULT_OK for the pick intent the chooser started, as the gallery would on
        // return.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The activity's mDialog showing is taken as the upload still running, so the helper
        // returns only after it closes.
        waitFor(() -> !activity.mDialog.isShowing());
    }

    /** Gives the caller the result the called screen set, as Android does when it finishes. */
    static void returnResult(Activity called, Activity caller) {
        assertTrue(called.isFinishing());
        // Robolectric matches the called screen's own intent to the request the caller started,
        // then hands over the result code and data it set.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /** Chooses the regions by name, level by level, in the region picker on screen. */
    static void region(Activity activity, String... names) {
        // Flushes posted work first so the picker grid is on screen and filled before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.getWindow().getDecorView().findViewById(R.id.areaGridView);
        for (String name : names) {
            int i = 0;
            while (!name.equals(((RegionBean) grid.getAdapter().getItem(i)).getRegionName())) i++;
            grid.performItemClick(null, i, i);
            // Flushing after each click lets the grid show the next level before the following
            // name is looked up.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
