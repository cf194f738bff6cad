/*
 * Login screen that signs a user in with a phone number and an SMS code. Tapping the get-code view
 * validates the number, posts it to the send-code endpoint and starts a worker thread that ticks a
 * 60-second countdown into the Handler built in init; that Handler turns the ticks and send
 * results into view changes and toasts. Tapping the login button validates both fields and posts
 * them. On success it stores the returned user data in shared preferences and the application
 * object, reports to analytics, opens the next screen by user type and status, then signs in to
 * the chat service. The send-code callbacks use handler without a null check, so they rely on init
 * having created it.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.UserMessageBean;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {
  private static final String TAG = "LoginActivity";

  @BindView(R.id.login_edit_phoneNumber)
  EditText loginEditPhoneNumber;
  @BindView(R.id.login_edit_phoneCheckCode)
  EditText loginEditPhoneCheckCode;
  @BindView(R.id.login_getCode)
  TextView loginGetCode;
  @BindView(R.id.login_btn)
  Button loginBtn;

  //处理逻辑，是否获取验证码成功放入handler
  private Handler handler = null;

  /**
   * Message codes for handler: countdown tick, send failure, send success.
   */
  private final int WhatGetCode = 1;
  private final int WhatFail = 2;
  private final int WhatSuccess = 3;

  //timer hold time
  private final int codeReverse = 60;
  public static final String User_Message_Bean="userMessageBean";

  /**
   * open LoginActivity
   */
  public static void open(Activity activity, int requestCode) {
    Activity mActivity = activity;
    Context mContext = MyAppliction.getMContext();
    // The caller receives the result in onActivityResult under requestCode; the intent is built
    // from the application context.
    mActivity.startActivityForResult(new Intent(mContext, LoginActivity.class), requestCode);
  }

  public static void open(Activity activity) {
    Activity mActivity = activity;
    Context mContext = MyAppliction.getMContext();
    mActivity.startActivity(new Intent(mContext, LoginActivity.class));
  }

  @Override
  protected Integer getActivityLayout() {
    return R.layout.activity_login;
  }

  @Override
  protected void init() {

    //用于setText
    if (handler==null){
      // Handler() attaches to the looper of the thread running init, so messages posted from the
      // countdown thread are handled there, which is what lets the worker update views.
      handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
          switch (msg.what){
            case WhatGetCode:
              int time = msg.getData().getInt("time");
              // Tick 0 ends the countdown by re-enabling and recolouring the view; any other tick
              // shows the remaining seconds, e.g. time 45 shows 获取验证码(45秒).
              if (time == 0){
                loginGetCode.setText("获取验证码");
                loginGetCode.setEnabled(true);
                loginGetCode.setTextColor(Color.parseColor("#FE6438"));
              }else {
                loginGetCode.setText("获取验证码("+time+"秒)");
                loginGetCode.setTextColor(Color.parseColor("#C9C9C9"));
              }
              break;
            case WhatFail:
              toast("验证码发送失败，请稍后重试!");
              break;

            case WhatSuccess:
              Utils.getInstance().showCenterToast("获取验证码成功!请注意查看手机短信",1500);
              break;
          }
        }
      };
    }

  }

  @OnClick({R.id.login_getCode, R.id.login_btn})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.login_btn:
        login();
        break;
      case R.id.login_getCode:
        getCodeReverse();
        break;
    }
  }

  /**
   * check phone code length
   *
   * @return fail return ErrorString,Success return null
   */
  private String checkCodeLength() {
    // Only the length is checked: fewer than four characters fails, while any content of four or
    // more characters passes.
    if (loginEditPhoneCheckCode.getText().toString().length() < 4) {
      return "验证码长度有误!";
    }
    return null;
  }


  /**
   * 获取验证码并设置timer
   */
  private void getCodeReverse() {
    String phoneCode = loginEditPhoneNumber.getText().toString();
    // Empty and malformed numbers stop here, before any request or countdown starts.
    if (TextUtils.isEmpty(phoneCode)) {
      toast("去输入电话号码！");
      return;
    }
    if (!Utils.getInstance().isPhone(phoneCode)) {
      toast("请输入正确电话号码！");
      return;
    }
    sendCheckCode(phoneCode);


    // The view is disabled before the thread starts and is re-enabled only by the tick with time
    // 0, so it stays off for the full countdown even if the send fails.
    loginGetCode.setEnabled(false);

    Thread thread = new Thread(){
      @Override
      public void run() {
        // i runs from 0 to 60 inclusive, sending times 60, 59, … 0; a tick is skipped if handler
        // is null, but the sleep still happens.
        for (int i=0;i<=codeReverse;i++){
          if (handler!=null){
            Message msg = handler.obtainMessage();
            msg.what = WhatGetCode;
            Bundle bundle = new Bundle();
            bundle.putInt("time",codeReverse-i);
            msg.setData(bundle);
            handler.sendMessage(msg);
          }

          try {
            Thread.sleep(1000);
          }
          catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    };
    thread.start();

  }

  /**
   * 获取验证码
   */
  private void sendCheckCode(String phoneNum) {
    showLodingDialog();
    PostRequest easyHttp = EasyHttp.post("user/sendSmsCode")
        .cacheMode(CacheMode.NO_CACHE)
        .params("telphone", phoneNum);
    easyHttp.execute(new CallBackProxy<CommonResultBean<String>, String>(
        new SimpleCallBack<String>() {

          @Override
          public void onError(ApiException e) {
            // A null exception falls back to a fixed message; either way WhatFail is posted and
            // the loading dialog is closed.
            if (e != null) {
              toast(e.getMessage());
            } else {
              toast("获取验证码失败");
            }
            handler.sendEmptyMessage(WhatFail);
            dialogDismiss();
          }

          @Override
          public void onSuccess(String data) {
            ZMKMLog.i(TAG, "data" + data);
            // The data string is parsed as JSON and only a code of "200" counts as sent; any other
            // value, including a missing one, posts WhatFail.
            String code = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(data), "code");
            if ("200".equals(code)) {//success
              handler.sendEmptyMessage(WhatSuccess);
            } else {//FAIL
              handler.sendEmptyMessage(WhatFail);
            }
            dialogDismiss();

          }
        }) {
    });

  }

  /**
   * 登录
   */
  private void login() {

    String phoneNum = loginEditPhoneNumber.getText().toString();
    if (phoneNum == null) {
      toast("电话号码不能为空！");
      return;
    }
    if (!Utils.getInstance().isPhone(phoneNum)) {
      toast("请输入正确电话号码！");
      return;
    }
    // checkCodeLength returns an error text or null, so a non-null value means the code is
    // rejected.
    String warn = checkCodeLength();
    if (warn != null) {
      Utils.getInstance().showCenterToast(warn, 1500);
      return;
    }

    showLodingDialog();
    PostRequest easyHttp = EasyHttp.post("user/userLogin")
        .cacheMode(CacheMode.NO_CACHE)
        .params("telphone", loginEditPhoneNumber.getText().toString())
        .params("smsCode", loginEditPhoneCheckCode.getText().toString());
    // The returned disposable is kept in disposable, unlike the send-code request, whose result is
    // discarded.
    disposable = easyHttp.execute(new CallBackProxy<CommonResultBean<UserMessageBean>, UserMessageBean>(
        new SimpleCallBack<UserMessageBean>() {

          @Override
          public void onError(ApiException e) {
            if (e != null) {
              toast(e.getMessage());
            } else {
              toast("登录失败,请检查验证码是否输入正确，如有疑问请联系客服");
            }
            dialogDismiss();
          }

          @Override
          public void onSuccess(UserMessageBean data) {
            dialogDismiss();
            // Login state is written both to shared preferences under these keys and to the
            // application object's fields; only the latter also get company, sex, area and chat
            // credentials.
            SPUtils.getSpUtilsInstance().put("isLogin",true);
            SPUtils.getSpUtilsInstance().put("userId",data.getId());
            SPUtils.getSpUtilsInstance().put("userNick",data.getUserNick());
            SPUtils.getSpUtilsInstance().put("userTel",data.getUserTel());
            SPUtils.getSpUtilsInstance().put("userHeaderUrl",data.getUserHeaderUrl());
            SPUtils.getSpUtilsInstance().put("userStatus",data.getUserStatus());
            SPUtils.getSpUtilsInstance().put("userType",data.getUserType());

            MyAppliction.getInstance().userId = data.getId();
            MyAppliction.getInstance().isLogin = true;
            MyAppliction.getInstance().userNick = data.getUserNick();
            MyAppliction.getInstance().userTel= data.getUserTel();
            MyAppliction.getInstance().userHeaderUrl = data.getUserHeaderUrl();
            MyAppliction.getInstance().userType = data.getUserType();
            MyAppliction.getInstance().userStatus = data.getUserStatus();
            MyAppliction.getInstance().companyContact = data.getCompanyContact();
            MyAppliction.getInstance().companyName = data.getCompanyName();
            MyAppliction.getInstance().userSex = data.getUserSex();
            MyAppliction.getInstance().userArea = data.getUserAddress();
            MyAppliction.getInstance().EMName = data.getLoginName();
            MyAppliction.getInstance().EMPassword = data.getPassword();
            MyAppliction.getInstance().easyHttpCommonSetting(MyAppliction.getInstance().userId);

            // registeFlag 1 reports a new registration to analytics; any other value reports a
            // login.
            if(data.getRegisteFlag()==1){
              TCAgent.onRegister (data.getId(), TDAccount.AccountType.REGISTERED, data.getUserNick());
            }else{
              TCAgent.onLogin(data.getId(), TDAccount.AccountType.REGISTERED, data.getUserNick());
            }

            // userType "4" goes straight to MainActivity; other types go to identity choice when
            // status is "0" or "3" (with a notice for "3") and to MainActivity otherwise, and each
            // branch finishes this activity.
            if("4".equals(MyAppliction.getInstance().userType)){
              MainActivity.open(mActivity);
              LoginActivity.this.finish();
            }else {
              if("0".equals(MyAppliction.getInstance().userStatus)){//未认证
                LoginChooseIdentityActivity.open(mActivity);
                LoginActivity.this.finish();
              }else if("3".equals(MyAppliction.getInstance().userStatus)){//认证驳回
                toast("您的认证被驳回，请重新认证，如有疑问请联系客服！");
                LoginChooseIdentityActivity.open(mActivity);
                LoginActivity.this.finish();
              }else {
                MainActivity.open(mActivity);
                LoginActivity.this.finish();
              }
            }
            // These checks and the chat login run after navigation has started and finish() was
            // called, so an empty credential only shows a toast; the app login itself has already
            // succeeded.
            if (TextUtils.isEmpty(MyAppliction.getInstance().EMName)){
              toast("环信用户名获取失败，登入失败！");
              return;
            }
            if (TextUtils.isEmpty(MyAppliction.getInstance().EMPassword)){
              toast("环信密码获取失败，登入失败！");
              return;
            }
            // Only a chat-login error is reported; success and progress are ignored.
            EMClient.getInstance().login(MyAppliction.getInstance().EMName, MyAppliction.getInstance().EMPassword, new EMCallBack() {//回调
              @Override
              public void onSuccess() {
              }
              @Override
              public void onProgress(int progress, String status) {
              }
              @Override
              public void onError(int code, String message) {
                toast("聊天登录失败！");
              }
            });


          }
        }) {
    });
  }
}
