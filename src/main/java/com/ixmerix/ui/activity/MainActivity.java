/*
 * Hosts the app's four-tab main screen, where a radio-button bar swaps one of four fragments into
 * a single frame and the third tab shows a manager page or a bookkeeping page depending on the
 * user type held in the application object. On start it fetches the user profile and logs into the
 * chat service when signed in, requests permissions, and takes a one-shot location fix that is
 * uploaded to the server. Chat listeners keep an unread badge and the chat tab current. pageIndex
 * is the shared cursor that onResume, the tab clicks and the back key read and write.
 */
package com.ixmerix.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.UserBean;
import com.ixmerix.net.NetUtils;
import com.ixmerix.ui.fragment.BaseFragment;
import com.ixmerix.ui.fragment.BookkeepingMainFragment;
import com.ixmerix.ui.fragment.IndexFragment;
import com.ixmerix.ui.fragment.IndividualCenterDriverFragment;
import com.ixmerix.ui.fragment.ManagerFragment;
import com.ixmerix.ui.fragment.MineChatFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;
import com.ixmerix.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity{

    @BindView(R.id.index_btn)
    RadioButton indexBtn;
    @BindView(R.id.makeFriends_btn)
    RadioButton makeFriendsBtn;
    @BindView(R.id.doCounts_btn)
    RadioButton doCountsBtn;
    @BindView(R.id.mine_btn)
    RadioButton mineBtn;
    @BindView(R.id.textv_unread_msg_count)
    TextView textvUnreadMsgCount;

    /**
     * Index 0 to 3 of the tab shown; it indexes fragments and radioButtons, which are kept
     * parallel (0 index, 1 chat, 2 bookkeeping or manager, 3 individual center).
     */
    private int pageIndex;
    /**
     * Refilled with new instances on every onResume by initAllFragments, so slot 2 follows the
     * current user type.
     */
    BaseFragment[] fragments=new BaseFragment[4];
    /**
     * Fetched lazily on the first tab switch and reused afterwards.
     */
    FragmentManager fm;
    RadioButton[] radioButtons = new RadioButton[4];


    /**
     * Set by beginLocationFunction and stopped and destroyed inside its own callback after the
     * first result.
     */
    private AMapLocationClient mLocationClient;
    /**
     * True for two seconds after the first back press on the first tab; a second press inside that
     * window finishes the activity.
     */
    private boolean mIsExit;
    /**
     * Kept so onDestroy can remove the same listener instance that init registered.
     */
    EMConnectionListener connectionListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The intent is built on the application context but started from the given activity, which
     * then plays a slide-in-left, slide-out-right transition.
     */
    public static void open(Activity context){
        Intent intent=new Intent(MyAppliction.getMContext(),MainActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // The buttons are bound by the time init runs, so the array is filled here in the same
        // order as fragments.
        pageIndex=0;
        radioButtons[0] = indexBtn;
        radioButtons[1] = makeFriendsBtn;
        radioButtons[2] = doCountsBtn;
        radioButtons[3] = mineBtn;
        // The profile fetch and the chat login run only for a signed-in user.
        if (MyAppliction.getInstance().isLogin){
            initUserInfo();
        }
        // 获取当前城市信息
        getLocalAddress();
        // 检测更新
        NetUtils.getInstance().checkedUpdata(this,false);
        // 初始化环信状态监听
        initClientListener();
        EMClient.getInstance().addConnectionListener(connectionListener = new EMConnectionListener() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected(final int i) {
                // Runs off the main thread, so it is posted to it. Only disconnect code 206 is handled.
                runOnUiThread(new Runnable() { public void run() {
                if (i==206){
                    toast("您的账号在其它地方登入！");
                    // 清除缓存数据
                    Utils.getInstance().clearAllCache();
                    Utils.getInstance().clearSharedPrefs();
                    SPUtils.getSpUtilsInstance().clear(mContext);
                    MyAppliction.getInstance().reset();

                    // isBeginstate makes the next onResume fall back to the first tab; the main
                    // screen is reopened and the login screen is then started above it.
                    MyAppliction.getInstance().isBeginstate=true;
                    MainActivity.open(mActivity);
                    LoginActivity.open(mActivity);

                }
                }});
            }
        });
    }

    /**
     * 获取当前地址
     */
    private void getLocalAddress() {
        // 6.0以上需要动态申请权限
        RxPermissions permissions = new RxPermissions(this);
        // requestEach emits one result per permission; only the location one starts locating.
        permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.SEND_SMS).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // The SEND_SMS result also arrives here but never starts locating; a denied
                // location permission leaves the address fields unset.
                if (permission.granted && Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                    // 用户已经同意该权限
                    beginLocationFunction();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                }
            }
        });
        //同时检测读写权限和照相权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Storage and camera are asked for together, with request code 1, only when either of
            // them is not yet granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Starts a location request through Utils and copies the first result's city, area code,
     * latitude and longitude into the application object.
     */
    private void beginLocationFunction() {
        mLocationClient=Utils.getInstance().startLocation(new Utils.AMapLocationSuccessListener() {
            @Override
            public void success(AMapLocation aMapLocation) {
                MyAppliction instance = MyAppliction.getInstance();
                instance.localAddress = aMapLocation.getCity();
                instance.localAddressCode = aMapLocation.getAdCode();
                instance.localAddressLatitude = aMapLocation.getLatitude();
                instance.localAddressLongitude = aMapLocation.getLongitude();
                // An empty city counts as a failed fix; only a fix with a city is uploaded.
                if (TextUtils.isEmpty(instance.localAddress)){
                    toast("定位失败");
                }else {
                    uploadLocation(instance.localAddressLongitude,instance.localAddressLatitude);
                }
                // One-shot: the client is stopped and released after the first callback, whether
                // or not a city was found.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments are rebuilt on each resume, so the third tab and its icon pick up a user type
        // that initUserInfo may have set since the last resume.
        initAllFragments();
        // Set after the account was signed in elsewhere; it is consumed here so the reset to the
        // first tab happens once.
        if (MyAppliction.getInstance().isBeginstate){
            MyAppliction.getInstance().isBeginstate = false;
            pageIndex = 0;
        }
        // Shows the remembered tab, or the first one after a reset, and checks its radio button so
        // the bar matches.
        changeMainActivityFragment(fragments[pageIndex],false);
        radioButtons[pageIndex].setChecked(true);
    }

    /**
     * 初始化所有的Fragment
     */
    private void initAllFragments() {
        fragments[0]=new IndexFragment();
        fragments[1]=new MineChatFragment();
        fragments[3]=new IndividualCenterDriverFragment();
        int doCountsDrawableId;
        // User type "3" gets the manager page and icon; any other value, null included, gets the
        // bookkeeping page.
        if ("3".equals(MyAppliction.getInstance().userType)){
            fragments[2]=new ManagerFragment();
            doCountsDrawableId = R.drawable.selector_toggle_ic_manager_check_uncheck;
        }else {
            fragments[2]=new BookkeepingMainFragment();
            doCountsDrawableId = R.drawable.selector_toggle_ic_account_book_check_uncheck;
        }
        Drawable doCountsDrawable = Utils.getInstance().getDrawable(doCountsDrawableId);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        doCountsDrawable.setBounds(0, 0, doCountsDrawable.getMinimumWidth(), doCountsDrawable.getMinimumHeight());
        doCountsBtn.setCompoundDrawables(null,doCountsDrawable,null,null);
    }

    /**
     * 切换主页的fragment
     * @param fragment
     * @param animated
     */
    private void changeMainActivityFragment(BaseFragment fragment, boolean animated) {
        if (fm==null){
            fm=getSupportFragmentManager();
        }
        // replace removes whatever fragment main_frame held, so only one tab's fragment is
        // attached at a time.
        fm.beginTransaction().replace(R.id.main_frame,fragment).commit();
    }

    /**
     * Lets other screens jump to the third tab, moving pageIndex and the checked button together.
     */
    public void changeFragmentTodocountOrManager(){
        pageIndex=2;
        changeMainActivityFragment(fragments[pageIndex],false);
        radioButtons[pageIndex].setChecked(true);
    }

    /**
     * The chat and third tabs open only when isLogin() is true, while the first and last always
     * open; when blocked, pageIndex and the shown fragment stay unchanged.
     */
    @OnClick({R.id.index_btn, R.id.makeFriends_btn, R.id.doCounts_btn, R.id.mine_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.index_btn) {
            if (id != R.id.makeFriends_btn) {
                if (id != R.id.doCounts_btn) {
                    if (id == R.id.mine_btn) {
                        pageIndex = 3;
                        changeMainActivityFragment(fragments[pageIndex],false);
                    }
                } else {
                    if (isLogin()){
                        pageIndex = 2;
                        changeMainActivityFragment(fragments[pageIndex],false);
                    }
                }
            } else {
                if (isLogin()){
                    pageIndex = 1;
                    changeMainActivityFragment(fragments[pageIndex],false);
                }
            }
        } else {
            pageIndex = 0;
            changeMainActivityFragment(fragments[pageIndex],false);
        }

    }

    /**
     * 上传地址
     * @param n 经度
     * @param t 纬度
     */
    private void uploadLocation(double n, double t) {
        // Sends longitude as lo and latitude as la; a failure is shown as a toast of its message
        // and a success changes nothing.
        disposable = EasyHttp.post("user/userUpdate")
                .cacheMode(CacheMode.NO_CACHE)
                .params("lo",String.valueOf(n))
                .params("la",String.valueOf(t))
                .execute(new CallBackProxy<CommonResultBean<String>, String>
                        (new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String resultString) {

                    }
                }) {
                });
    }

    /**
     * 用户信息初始化
     */
    private void initUserInfo() {
        // Fetches the profile, copies its fields into the application object, then logs into the
        // chat service with the returned login name and password.
        disposable = EasyHttp.post("user/userCenter")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new CallBackProxy<CommonResultBean<UserBean>, UserBean>(
                        new SimpleCallBack<UserBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Utils.getInstance().showCenterToast(e.getMessage(),Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        MyAppliction.getInstance().userHeaderUrl = userBean.getUserHeaderUrl();
                        MyAppliction.getInstance().userType = userBean.getUserType();
                        MyAppliction.getInstance().userStatus = userBean.getUserStatus();
                        MyAppliction.getInstance().userTel = userBean.getUserTel();
                        MyAppliction.getInstance().userSex = userBean.getUserSex();
                        MyAppliction.getInstance().userArea = userBean.getUserAddress();
                        MyAppliction.getInstance().EMName = userBean.getLoginName();
                        MyAppliction.getInstance().EMPassword = userBean.getPassword();
                        // The nick is only overwritten by a non-empty value, so an existing one
                        // survives a blank reply.
                        if (!TextUtils.isEmpty(userBean.getUserNick())){
                            MyAppliction.getInstance().userNick = userBean.getUserNick();
                        }
                        // The other profile fields are already stored by this point; only the chat
                        // login is skipped, with a toast, when either credential is empty.
                        if (TextUtils.isEmpty(MyAppliction.getInstance().EMName)){
                            toast("环信用户名获取失败，登入失败！");
                            return;
                        }
                        if (TextUtils.isEmpty(MyAppliction.getInstance().EMPassword)){
                            toast("环信密码获取失败，登入失败！");
                            return;
                        }

                        // Only a failed chat login is reported to the user; success and progress
                        // do nothing.
                        EMClient.getInstance().login(MyAppliction.getInstance().EMName, MyAppliction.getInstance().EMPassword, new EMCallBack() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }

                            @Override
                            public void onError(int i, String errMsg) {
                                toast("登录失败！");
                            }
                        });
                    }
                }) {
        });
    }


    /**
     * 初始化环信相关的状态监听
     */
    public void initClientListener() {
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        // Both listeners are removed again in onDestroy.
        EMClient.getInstance().addClientListener(clientListener);

    }

    /**
     * A successful migration refreshes the badge and chat list; a failed one changes nothing.
     */
    EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
            if (success) {
                refreshUIWithMessage();
            }
        }
    };


    /**
     * A new batch vibrates and plays a tone once per message, then refreshes the badge once;
     * command and recalled messages refresh without a tone.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //循环遍历当前收到的消息
            for (EMMessage message : messages) {
                //设置震动和声音提示
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(final List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * Posted to the UI thread because it touches views: the badge gets the chat manager's total
     * unread count and the chat tab is told to reload.
     */
    private void refreshUIWithMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUnreadLabel(getUnreadMsgCountTotal());
                ((MineChatFragment)fragments[1]).refresh();
            }
        });
    }

    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMsgsCount();
    }

    public void updateUnreadLabel(int count) {

        // A count of 3 shows "3"; zero or less hides the badge with INVISIBLE, which keeps its
        // space in the layout.
        if (count > 0) {
            textvUnreadMsgCount.setText(String.valueOf(count));
            textvUnreadMsgCount.setVisibility(View.VISIBLE);
        } else {
            textvUnreadMsgCount.setVisibility(View.INVISIBLE);
        }
    }

    // 设置红点消失
    public void cleanUnreadCount(){
        textvUnreadMsgCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is acted on; repeats fall through to the return
        // below and are consumed.
        if (keyCode==KeyEvent.KEYCODE_BACK
                && event.getRepeatCount()==0){
            // 不在首页点击返回的时候选择首页
            if (pageIndex!=0){
                changeMainActivityFragment(fragments[0],false);
                radioButtons[0].setChecked(true);
                pageIndex=0;
                return false;
            }
            // Back on the first tab goes to the double-press exit.
            exitBy2Click();
        }
        // Other keys, such as volume, keep their default handling.
        return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回
     */
    private void exitBy2Click() {
        // If the shown fragment is a bookkeeping page with its subscribe frame visible, back only
        // hides that frame.
        if (fragments[pageIndex] instanceof BookkeepingMainFragment){
            if (((BookkeepingMainFragment)fragments[pageIndex]).getFrameLayoutSubscribe().getVisibility() == View.VISIBLE){
                ((BookkeepingMainFragment)fragments[pageIndex]).getFrameLayoutSubscribe().setVisibility(View.GONE);
                return;
            }
        }
        if (!mIsExit){
            mIsExit = true;
            toast("再按一次退出应用程序");
            // The timer clears the flag after 2000 ms, so presses 1.5 s apart exit, while presses
            // 2.5 s apart just show the toast again.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mIsExit=false;
                }
            },2000);
        }else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen always logs out of the chat service, and its listeners are removed.
        EMClient.getInstance().logout(true);
        // The same instances registered in init and initClientListener are removed so the chat
        // client holds no reference to this activity.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeClientListener(clientListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
