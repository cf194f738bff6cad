package com.ixmerix;

import android.app.Activity;

import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.LoginChooseIdentityActivity;
import com.ixmerix.utils.MyAppliction;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {

    @Test
    public void aNewPhoneRegistersAndIsAskedForItsIdentity() {
        Activity next = login("13800000001");
        assertTrue(next.getClass().getName(), next instanceof LoginChooseIdentityActivity);
        assertTrue(MyAppliction.getInstance().isLogin);
        assertEquals("13800000001", server.rows("user").stream()
                .filter(u -> String.valueOf(u.get("id")).equals(MyAppliction.getInstance().userId))
                .findFirst().get().get("userTel"));
    }

    @Test
    public void aWrongPhoneIsRefusedBeforeAnyCodeIsSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_edit_phoneNumber, "12345");
        click(login, R.id.login_getCode);
        assertEquals("请输入正确电话号码！", toast());
    }
}
