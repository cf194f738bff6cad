/*
 * Builds the personal-center screen from login and role state read from the MyAppliction
 * singleton, then routes taps on its tiles and rows to other activities. init fills the header
 * (avatar, nickname, verification badge) only when the app is logged in, then relabels the bill
 * and bookkeeping tiles by userType. onClick logs most taps as analytics events and hands the real
 * work to the host activity's toLoginWhileNotLogin as a callback. The helper methods it calls
 * check login again before opening an activity. continueAuthentication keeps its dialog in a field
 * so onDetach can dismiss it when the fragment leaves its activity.
 */
package com.ixmerix.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.ixmerix.R;
import com.ixmerix.ui.activity.AboutUsActivity;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.ui.activity.CaculaterLoan;
import com.ixmerix.ui.activity.FreightCalculationActivity;
import com.ixmerix.ui.activity.ImageHeadActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.LoginChooseIdentityActivity;
import com.ixmerix.ui.activity.LookHistoryActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.MyDiscountListActivity;
import com.ixmerix.ui.activity.MyWayBillActivity;
import com.ixmerix.ui.activity.PersonalMessageActivity;
import com.ixmerix.ui.activity.RecordIncomeActivity;
import com.ixmerix.ui.activity.RecordPayActivity;
import com.ixmerix.ui.activity.SettingsActivity;
import com.ixmerix.ui.activity.ShipperMessageReleaseListActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.CircleImageView;
import com.ixmerix.widget.MyAlertDialog;

public class IndividualCenterDriverFragment extends BaseFragment {

				@BindView(R.id.imagevHeader)CircleImageView imagevHeader;								// 头像
				@BindView(R.id.textUserName)TextView textUserName;												// 用户姓名
				/**
				 * Hidden in init once logged in, where imageHasAuthentication takes its place, so
				 * it only shows while logged out.
				 */
				@BindView(R.id.textv_HasAuthentication)TextView textvHasAuthentication;						// 看你是否认证(未认证的时候展示，但是需要获取当前的用户状态)
				@BindView(R.id.imageHasAuthentication)ImageView imageHasAuthentication;						// 是否认证标志
				@BindView(R.id.textvMyBill)TextView textvMyBill;												// 我的运单
				@BindView(R.id.textvAccountBook)TextView textvAccountBook;									// 记账
				@BindView(R.id.textvSecondCar)TextView textvSecondCar;// 二手车
				@BindView(R.id.textvTransportTransport)TextView textvTransportTransport;						// 运费计算
				@BindView(R.id.imageMessage)ImageView imageMessage;											// 消息
				@BindView(R.id.textMessageCounts)TextView textMessageCounts;									// 信息条数
				@BindView(R.id.imageSettings)ImageView imageSettings;											// 设置
				@BindView(R.id.rowTeam)TableRow rowTeam;													// 平台团队
				@BindView(R.id.rowCarMoneyCaculater)TableRow rowCarMoneyCaculater;							// 贷款计算
				@BindView(R.id.rowCustomerService)TableRow rowCustomerService;								// 客服热线
				@BindView(R.id.rowSettings)TableRow rowSettings;											// 继续认证
				@BindView(R.id.rowAuthenticalcation)TableRow rowAuthenticalcation;							// 身份认证
				
	/**
	 * Snapshot of MyAppliction.userStatus taken in init; later status checks read the singleton
	 * again rather than this field.
	 */
	private String userStatus;

	@Override
	protected Integer getFragmentLayout() {
		// Layout inflated by BaseFragment; every @BindView id below must exist in it or binding
		// fails.
		return R.layout.layout_activity_mine_driver;
	}

	@Override
	protected void init(View v) {
		// Logged-out users keep whatever header the layout defines, since nothing below this block
		// touches the avatar, name or badge.
		if (MyAppliction.getInstance().isLogin)// 判断是否登录
		{
			// 显示数据
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnFail(R.drawable.ic_mine_header).showImageOnLoading(R.drawable.ic_mine_header)
					.showImageForEmptyUri(R.drawable.ic_mine_header).cacheOnDisk(true).build();
			// The same header drawable is used for loading, failure and an empty or null URL, so a
			// user without an avatar still sees the default icon; the image is also cached on
			// disk.
			ImageLoader.getInstance().displayImage(MyAppliction.getInstance().userHeaderUrl, imagevHeader, options);
			textUserName.setText(MyAppliction.getInstance().userNick);
			// Swaps the "not verified" text for the badge image, whose icon is chosen from
			// userStatus below.
			textvHasAuthentication.setVisibility(View.GONE);
			imageHasAuthentication.setVisibility(View.VISIBLE);
			userStatus = MyAppliction.getInstance().userStatus;
			// Only "2" and "1" have their own icons; any other value, including null, falls
			// through to the false icon.
			if ("2".equals(userStatus))// 审核通过
			{
				imageHasAuthentication.setImageResource(R.drawable.ic_mine_authentication_true);
			} else if ("1".equals(userStatus))// 中申请
			{
				imageHasAuthentication.setImageResource(R.drawable.ic_mine_authentication_middle);
			}
			else
			{
				imageHasAuthentication.setImageResource(R.drawable.ic_mine_authentication_false);
			}
		}

		// Only userType "2" gets the shipments label and icon; every other type, including null,
		// gets the waybill tile, matching the branch in myBill.
		if("2".equals(MyAppliction.getInstance().userType))// 货主fragment
		{
			textvMyBill.setText("我的发货");
			Drawable drawable= Utils.getInstance().getDrawable(R.drawable.ic_my_send_goods);
			// setCompoundDrawables draws using the drawable's own bounds, so without this call the
			// icon would have zero size and not appear.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			textvMyBill.setCompoundDrawables(null, drawable, null, null);
		}
		else
		{
			textvMyBill.setText("我的运单");
			Drawable drawable= Utils.getInstance().getDrawable(R.drawable.ic_mine_mycar);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			textvMyBill.setCompoundDrawables(null, drawable, null, null);
		}
		
		// Independent of the check above: type "3" relabels the bookkeeping tile to discounts,
		// which myAccountBook also routes to MyDiscountListActivity.
		if("3".equals(MyAppliction.getInstance().userType))// 广告商
		{
			textvAccountBook.setText("我的优惠");
			Drawable drawable= Utils.getInstance().getDrawable(R.drawable.ic_advertisement_manage);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			textvAccountBook.setCompoundDrawables(null, drawable, null, null);
		}
		else
		{
			textvAccountBook.setText("我要记账");
			Drawable drawable= Utils.getInstance().getDrawable(R.drawable.ic_mine_bookkeeping);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			textvAccountBook.setCompoundDrawables(null, drawable, null, null);
		}
	}

	@OnClick({R.id.textvMyBill,R.id.textvAccountBook,R.id.textvSecondCar,R.id.imageMessage,R.id.imageSettings,R.id.imagevHeader,
				R.id.rowAuthenticalcation,R.id.rowTeam,R.id.textvTransportTransport,R.id.rowCarMoneyCaculater,R.id.rowCustomerService,
				R.id.textUserName, R.id.rowSettings})
	public void onClick(View v) {
		// Most cases wrap their action in a HasLoginCallback passed to toLoginWhileNotLogin; the
		// loan calculator and the about-us row call their helper directly.
		switch (v.getId()) {
		case R.id.textUserName:
			// The boolean result is ignored here; the call is made only for whatever isLogin does
			// itself.
			isLogin();
			break;
		case R.id.textvMyBill:// 我的运单||货主：我的发货
			// Analytics event under the same category as the other tiles; the label stays "我的运单"
			// even when the tile reads "我的发货" for shippers.
			TCAgent.onEvent(mContext, "个人中心", "我的运单");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					myBill();
				}
			});
			break;
		case R.id.textvAccountBook:// 我要记账||广告商：我的优惠
			TCAgent.onEvent(mContext, "个人中心", "我要记账");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					myAccountBook();
				}
			});
			break;
		case R.id.textvSecondCar:// 二手车
			TCAgent.onEvent(mContext, "个人中心", "二手车");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					mySecondCar();
				}
			});
			break;
		case R.id.textvTransportTransport:// 运费计算
			TCAgent.onEvent(mContext, "个人中心", "运费计算");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					caculaterTransportMoney();
				}
			});
			break;
		case R.id.imageMessage://  消息
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
				}
			});
			break;
		case R.id.imageSettings://  设置
			TCAgent.onEvent(mContext, "个人中心", "设置");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					settings();
				}
			});
			break;
		case R.id.imagevHeader:// 头像点击
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					showHeaderImage();
				}
			});
			break;
		case R.id.rowAuthenticalcation:// 个人信息
			TCAgent.onEvent(mContext, "个人中心", "个人信息");
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					personalMessage();
				}
			});
			break;
		// The row commented as 继续认证 opens the status dialog; the row commented as 身份认证 opens
		// personal info instead.
		case R.id.rowSettings:// 继续认证
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					continueAuthentication();
				}
			});
			break;
		case R.id.rowCustomerService:// 客服热线
			mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
				
				@Override
				public void onHasLogin() {
					customerService();
				}
			});
			break;
		case R.id.rowCarMoneyCaculater:// 贷款计算
			TCAgent.onEvent(mContext, "个人中心", "车贷计算");
			// No login gate: the loan calculator opens for logged-out users too.
			caculaterCarMoney();
			break;
		case R.id.rowTeam:// 平台团队
			aboutUs();
			break;
		}
	}
	
	/**
	 * 关于我们
	 */
	protected void aboutUs() {
		AboutUsActivity.open(mActivity);
	}

	/**
	 * 设置
	 */
	protected void settings() {
		// Login is checked again inside the callback, so the settings screen opens only if isLogin
		// returns true at that moment.
		if (isLogin())// 已经登录
		{
			SettingsActivity.open(mActivity);
		}
	}

	/**
	 * 贷款计算
	 */
	protected void caculaterCarMoney() {
		CaculaterLoan.open(mActivity);
	}

	/**
	 * 运费计算
	 */
	protected void caculaterTransportMoney() {
		FreightCalculationActivity.open(mActivity);
	}

	/**
	 * 客服热线
	 */
	protected void customerService() {
		// Passes the fixed service number to Utils.CallPhone; the number is not read from any
		// configuration.
		Utils.getInstance().CallPhone("055500000000");
	}

	/**
	 * 我的挂车
	 */
	protected void myCar() {
		if (isLogin())// 已经登录
		{
			((MainActivity) mActivity).changeFragmentTodocountOrManager();
		}
	}

	/**
	 * 我的运单
	 */
	protected void myBill() {
		if (isLogin())// 已经登录
		{
			// Same userType test as in init, so the tile's label and its destination stay in step:
			// "2" lists released shipments, anything else opens waybills.
			if("2".equals(MyAppliction.getInstance().userType))// 货主：我的发货
			{
				ShipperMessageReleaseListActivity.open(mActivity);
			}
			else
			{
				MyWayBillActivity.open(mActivity);
			}
			
		}
	}

	/**
	 * 我的二手车
	 */
	protected void mySecondCar() {
		if (isLogin())// 已经登录
		{
			// The leading argument 1 is passed through unchanged to LookHistoryActivity.open.
			LookHistoryActivity.open(1, mActivity);
		}
	}

	/**
	 * 广告商管理
	 */
	protected void advertisement() {
		if (isLogin())// 已经登录
		{
			MyDiscountListActivity.open(mActivity);
		}
	}

	/**
	 * 我要记账
	 */
	protected void myAccountBook() {
		// Three-way choice by userType: "3" opens discounts, "2" opens RecordPayActivity, and any
		// other value, null included, opens RecordIncomeActivity. For example, a type "2" user
		// taps "我要记账" and lands on the pay record.
		if (isLogin())// 已经登录
		{
			if("3".equals(MyAppliction.getInstance().userType))// 广告
			{
				MyDiscountListActivity.open(mActivity);
			}
			else if("2".equals(MyAppliction.getInstance().userType))// 货主
			{
				RecordPayActivity.open(mActivity);
			}
			else// 司机
			{
				RecordIncomeActivity.open(mActivity);
			}
			
		}
	}

	/**
	 * 消息
	 */
	protected void message() {
		toast("系统消息");
	}

	/**
	 * 显示头像切换选项
	 */
	protected void showHeaderImage() {
		ImageHeadActivity.open(mActivity);
	}
	
	/**
	 * Holds the most recent status dialog; each call to continueAuthentication replaces it, and
	 * onDetach dismisses only the one stored here.
	 */
	private MyAlertDialog myAlertDialog;
	/**
	 * 继续认证
	 */
	protected void continueAuthentication() {
		// Reads the singleton's isLogin flag directly rather than calling isLogin(), and sends
		// logged-out users straight to LoginActivity.
		if (MyAppliction.getInstance().isLogin)// 已经登录
		{
			// Statuses "0" and "3" both point the cancel button to LoginChooseIdentityActivity,
			// "1" and "2" only close the dialog, and any other value shows nothing. In every
			// branch the cancel button is the only one with an action, because onSureBtn is empty.
			if ("0".equals(MyAppliction.getInstance().userStatus))// 未认证
			{
				myAlertDialog = new MyAlertDialog(mActivity);
				// The dialog object itself is created before show and set up after it, so the
				// label and listener are applied to a dialog already on screen.
				myAlertDialog.show("消息提示", "您还未认证身份信息\n无法使用此功能",
						false);
				myAlertDialog.setTextvCancel("前去进行身份认证");
				myAlertDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {

					@Override
					public void onSureBtn() {
					}

					@Override
					public void onCancelBtn() {
						myAlertDialog.dismiss();
						LoginChooseIdentityActivity.open(mActivity);
					}
				});
			} else if ("1".equals(MyAppliction.getInstance().userStatus))
			{
				myAlertDialog = new MyAlertDialog(mActivity);
				myAlertDialog.show("消息提示", "您的身份认证正在审核中\n请等待审核通过",
						false);
				myAlertDialog.setTextvCancel("好的");
				myAlertDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {

					@Override
					public void onSureBtn() {
					}

					@Override
					public void onCancelBtn() {
						myAlertDialog.dismiss();
					}
				});
			}else if ("2".equals(MyAppliction.getInstance().userStatus))
			{
				myAlertDialog = new MyAlertDialog(mActivity);
				myAlertDialog.show("消息提示", "恭喜您！您的身份认证已经\n审核成功 ",
						false);
				myAlertDialog.setTextvCancel("好的");
				myAlertDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {

					@Override
					public void onSureBtn() {
					}

					@Override
					public void onCancelBtn() {
						myAlertDialog.dismiss();
					}
				});
			}else if ("3".equals(MyAppliction.getInstance().userStatus))
			{
				myAlertDialog = new MyAlertDialog(mActivity);
				myAlertDialog.show("消息提示", "您的身份认证没有审核通过\n请重新提交资料认证",
						false);
				myAlertDialog.setTextvCancel("前去进行身份认证");
				myAlertDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {

					@Override
					public void onSureBtn() {
					}

					@Override
					public void onCancelBtn() {
						myAlertDialog.dismiss();
						LoginChooseIdentityActivity.open(mActivity);
					}
				});
			}
		}
		else
		{
			// Reached only when the flag is false; no dialog is created, so myAlertDialog keeps
			// any earlier instance.
			LoginActivity.open(mActivity);
		}
	}
	
	

	/**
	 *  身份认证
	 */
	protected void personalMessage() {
		if (isLogin())// 已经登录
		{
			PersonalMessageActivity.open(mActivity);
		}
	}
	
	@Override
	public void onDetach() {
		// The field stays null until continueAuthentication has shown a dialog, so this check
		// avoids dismissing something that was never created.
		if(myAlertDialog!=null)
		{
			myAlertDialog.dismiss();
		}
		// The dialog is dismissed before super.onDetach, while the fragment is still attached to
		// the activity that owns the dialog.
		super.onDetach();
	}
	
}
