/*
 * Shows and edits the signed-in user's profile: header image, nickname, sex, birth date and
 * address. init wires the inline editors (a name field, a two-option sex radio group, a date
 * picker and an area chooser), then loads the current values from user/userCenter into the display
 * TextViews. Each editor writes back only into those TextViews, so they are the state that Save
 * reads. Save validates them in personalRegist and posts them to user/userEdit. A new header image
 * arrives separately through uploadImgeSuccess, which updates userHeaderUrl.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.UserBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.CircleImageView;
import com.ixmerix.widget.ViewBottomAddressChoose;
import com.ixmerix.widget.ViewChoosePhotoWay;

public class PersonalMessageActivity extends BaseActivity {

    @BindView(R.id.headImage)
    CircleImageView headImage;
    @BindView(R.id.textvNickName)
    TextView textvNickName;
    @BindView(R.id.textvSex)
    TextView textvSex;
    @BindView(R.id.textvBirth)
    TextView textvBirth;
    @BindView(R.id.textArea)
    TextView textArea;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.chooseSex)
    RadioGroup chooseSex;

    /**
     * Created once in init and reused each time the address row is tapped.
     */
    ViewBottomAddressChoose addressChoose;

    /**
     * Header URL sent on save; it stays null until the profile load or an upload sets it, and save
     * refuses to proceed while it is null or empty.
     */
    String userHeaderUrl;
    @BindView(R.id.nameLabel)
    TextView nameLabel;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.birthLabel)
    TextView birthLabel;
    @BindView(R.id.addressLabel)
    TextView addressLabel;

    /**
     * Builds the intent from the application context but starts it from the given activity;
     * SINGLE_TOP reuses the existing instance instead of stacking a second one when this screen is
     * already on top.
     */
    public static void open(Activity mActivity) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, PersonalMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mActivity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_personal;
    }

    @Override
    protected void init() {
        // One listener serves every radio button and reads the button's index from its tag: tag 0
        // writes "男", tag 1 writes "女", and any other index only closes the group. It is a click
        // listener, so tapping the option that is already checked still fills the text and closes
        // the group.
        View.OnClickListener radioButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = (int) v.getTag();
                if (selectedPosition == 0) {
                    textvSex.setText("男");
                } else if (selectedPosition == 1) {
                    textvSex.setText("女");
                }
                chooseSex.setVisibility(View.GONE);
            }
        };
        // The tag set here is the int the listener casts back, so every child of the group needs
        // it before it can be clicked.
        for (int i = 0; i < chooseSex.getChildCount(); i++) {
            RadioButton button = (RadioButton) chooseSex.getChildAt(i);
            button.setOnClickListener(radioButtonListener);
            button.setTag(i);
        }
        MyAppliction.getInstance().isShowCountry = false;
        addressChoose = new ViewBottomAddressChoose(this, "begin");
        addressChoose.setTitle("家乡地区");
        // The chosen region is turned into its full name through Utils and shown in textArea,
        // which is the value save sends as the address.
        addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean area, String lastType) {
                textArea.setText(Utils.getInstance().getLocalAllName(area));
            }
        });
        // Mirrors every edit into textvNickName, because save reads the nickname from that
        // TextView and never from editName.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textvNickName.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initUI();
    }

    private void initUI() {
        showLodingDialog();
        // CallBackProxy unwraps the CommonResultBean response so the callback receives the
        // UserBean, and both branches close the loading dialog opened above. The trailing {}
        // creates an anonymous subclass, which keeps the generic type arguments in its class
        // signature at runtime.
        disposable = EasyHttp.post("user/userCenter")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new CallBackProxy<CommonResultBean<UserBean>, UserBean>(new SimpleCallBack<UserBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(UserBean bean) {
                        userHeaderUrl = bean.getUserHeaderUrl();
                        // The same placeholder is used for loading, failure and an empty URI, so a
                        // missing header still shows the default drawable.
                        DisplayImageOptions defaultImageOptions = new DisplayImageOptions.Builder()
                                .showImageOnFail(R.drawable.ic_mine_header)
                                .showImageForEmptyUri(R.drawable.ic_mine_header)
                                .showImageOnLoading(R.drawable.ic_mine_header).build();
                        ImageLoader.getInstance().displayImage(userHeaderUrl, headImage, defaultImageOptions);
                        // Only the display views are filled; editName stays blank until the user
                        // types, and the sex radio group is synced from textvSex only when it is
                        // opened.
                        textvNickName.setText(bean.getUserNick());
                        textvBirth.setText(bean.getUserBirthday());
                        textvSex.setText(bean.getUserSex());
                        textArea.setText(bean.getUserAddress());
                        dialogDismiss();
                    }
                }) {
                });
    }


    /**
     * Dispatch for the six bound clickable views. Showing the name field hides the sex group and
     * the reverse, and the birth row hides both, so at most one inline editor is open at a time.
     */
    @OnClick({R.id.headImage, R.id.textvNickName, R.id.textvSex, R.id.textvBirth, R.id.textArea, R.id.buttonSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headImage:
                // This only opens the chooser; userHeaderUrl changes only in uploadImgeSuccess.
                ViewChoosePhotoWay choosePhotoWay = new ViewChoosePhotoWay(this, headImage, "1");
                choosePhotoWay.show();
                break;
            case R.id.textvNickName:
                editName.setVisibility(View.VISIBLE);
                chooseSex.setVisibility(View.GONE);
                break;
            case R.id.textvSex:
                chooseSex.setVisibility(View.VISIBLE);
                editName.setVisibility(View.GONE);
                // Preselects the radio button matching the current text; if the text is neither
                // label, the group keeps whatever check it already had.
                String text = textvSex.getText().toString();
                if ("男".equals(text)) {
                    ((RadioButton) chooseSex.getChildAt(0)).setChecked(true);
                } else if ("女".equals(text)) {
                    ((RadioButton) chooseSex.getChildAt(1)).setChecked(true);
                }
                break;
            case R.id.textvBirth:
                editName.setVisibility(View.GONE);
                chooseSex.setVisibility(View.GONE);
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1: month 2 and day 5 give
                        // "year-3-5", with no zero padding.
                        textvBirth.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                });
                break;
            case R.id.textArea:
                addressChoose.show();
                break;
            // String.valueOf turns each displayed CharSequence into a String, so an empty view
            // yields "", which personalRegist rejects.
            case R.id.buttonSave:
                // a missing header url must stay empty so the upload check below catches it
                personalRegist(String.valueOf(textvNickName.getText())
                        , String.valueOf(textvSex.getText()), userHeaderUrl == null ? "" : userHeaderUrl
                        , String.valueOf(textvBirth.getText()), String.valueOf(textArea.getText()));
                break;
        }
    }

    /**
     * Calls super first, then stores the uploaded path as the header URL to send on save, shows
     * it, and copies it into the application-wide userHeaderUrl.
     */
    @Override
    protected void uploadImgeSuccess(String path, String username) {
        super.uploadImgeSuccess(path, username);
        userHeaderUrl = path;
        ImageLoader.getInstance().displayImage(userHeaderUrl, headImage);
        MyAppliction.getInstance().userHeaderUrl = userHeaderUrl;
    }

    /**
     * Checks run in a fixed order: header, nickname, sex, birthday, address. The first empty value
     * shows a toast and returns before any request is made. When userType is "3" the sex check is
     * skipped and the other messages use different wording.
     */
    private void personalRegist(final String nikeName, String sex, String headerUrl, String birthday, String address) {
        if (TextUtils.isEmpty(headerUrl)) {
            toast("请上传头像，如已上传，请稍后再试！");
            return;
        }
        if (TextUtils.isEmpty(nikeName)) {
            if ("3".equals(MyAppliction.getInstance().userType)) {
                toast("请填写公司名称！");
            } else {
                toast("请填写昵称！");
            }
            return;
        }
        if (!"3".equals(MyAppliction.getInstance().userType)) {
            if (TextUtils.isEmpty(sex)) {
                toast("请填写性别！");
                return;
            }
        }
        if (TextUtils.isEmpty(birthday)) {
            if ("3".equals(MyAppliction.getInstance().userType)) {
                toast("请选择注册日期！");
            } else {
                toast("请选择出生日期！");
            }
            return;
        }
        if (TextUtils.isEmpty(address)) {
            if ("3".equals(MyAppliction.getInstance().userType)) {
                toast("请选择公司地址！");
            } else {
                toast("请选择家乡地址！");
            }
            return;
        }
        showLodingDialog();
        // The request is built in two stages so that userSex can be added conditionally between
        // userNick and the remaining params.
        PostRequest postRequest = EasyHttp.post("user/userEdit")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", MyAppliction.getInstance().userId)
                .params("userNick", nikeName);
        // company accounts have no sex field
        if (!"3".equals(MyAppliction.getInstance().userType)) {
            postRequest.params("userSex", sex);
        }
        // Stored in the inherited disposable field, replacing the profile-load request that initUI
        // kept there.
        disposable = postRequest.params("userBirthday", birthday)
                .params("userAddress", address)
                .params("userHeaderUrl", headerUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        // The body arrives as a raw string and is parsed here. Only code "200"
                        // stores the new nickname app-wide, returns result 200 to the caller and
                        // closes the screen.
                        String code = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "code");
                        if ("200".equals(code)) {
                            MyAppliction.getInstance().userNick = nikeName;
                            setResult(200);
                            finish();
                        }
                        // Shown for success and failure alike, so the server's message appears
                        // even after finish.
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "message"));
                    }
                });
    }

    @Override
    protected String setTitle() {
        return "个人资料";
    }

}
