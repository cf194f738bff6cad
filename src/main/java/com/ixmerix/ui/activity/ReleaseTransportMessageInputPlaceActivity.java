/*
 * Shows the place-input layout and closes on a tap of the close text without setting any result.
 * It binds its own views in onCreate after the base setup, and its init does nothing.
 */
package com.ixmerix.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerix.R;

public class ReleaseTransportMessageInputPlaceActivity extends BaseActivity {

    public static String Key_Intent_IsBegin = "place";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_release_transport_message_choose_place;
    }

    @Override
    protected void init() {

    }

    @Override
    protected String setTitle() {
        return "发布货运信息";
    }

    @OnClick(R.id.textvClose)
    public void onClick() {
        finish();
    }
}
