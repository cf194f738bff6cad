/*
 * Shared base for the app's screens. onCreate inflates the layout the subclass supplies, wires an
 * optional title and back button, binds views, prepares a not-logged-in dialog and then calls the
 * subclass's init hook. It also offers a throttled toast, a loading dialog and login checks. It
 * runs a photo pipeline: a click method requests permissions and starts a camera or gallery
 * intent, onActivityResult decodes the image on a worker thread, and uploadImge or uploadImge2
 * posts JPEG bytes and passes the returned URL to uploadImgeSuccess. tempImageView and
 * takeCameraFlag are set by the click methods and read when the result arrives, so a click must
 * come before its result.
 */
package com.ixmerix.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendcloud.tenddata.TCAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.MyAlertDialog;
import com.ixmerix.widget.MyLoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Date;

import okhttp3.MediaType;

public abstract class BaseActivity extends FragmentActivity{

	public Context mContext;
	protected Unbinder unbinder;
	public MyLoadingDialog mDialog;
	public  Activity mActivity;

	/**
	 * Time in ms of the last toast actually shown; 0 means none has been shown yet.
	 */
	private long endTime;
	protected LinearLayout cancel;
	protected Disposable disposable;//rxjava网络请求用到
	/**
	 * Set by the click methods and used later, from the result path and the upload callback, as
	 * the target for the decoded or uploaded picture.
	 */
	private ImageView tempImageView = null;
	/**
	 * Fixed file the camera writes to; every capture reuses it, so each new shot overwrites the
	 * previous one.
	 */
	private File mCameraFile = null;
	private File mCropFile = null;
	private MyAlertDialog notLoginDialog;//提示未登录的dialog
	private static final int RESULT_REQUEST_CODE = 102;// 结果
	private static final int CAMERA_REQUEST_CODE = 104;// 相机
	private static final int CAMERA_REQUEST_CODE2 = 105;// 相机
	private static final int RESULT_REQUEST_CODE_CHOOSE = 106;
	private static final int MY_PERMISSIONS_REQUEST_TAKE_PIC = 6;
	private Toast toast;
	/**
	 * Carried unchanged through the upload into uploadImgeSuccess so a subclass can tell which
	 * picture slot the result belongs to.
	 */
	private String takeCameraFlag;
	protected String formSource;
	private long startTime;
	/**
	 * App-specific directory under external storage; the instance initializer below builds both
	 * image files from it before any constructor body runs.
	 */
	private String path = Environment.getExternalStorageDirectory() + "/"
			+ "Android" + "/" + "data" + "/" + "com.ixmerix" + "/"
			+ "files" + "/";
	{
		this.mCameraFile = new File(path, ("IMAGE_FILE_NAME" + ".jpg"));
		this.mCropFile = new File(path, ("PHOTO_FILE_NAME" + ".jpg"));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById or ButterKnife binding, because those look up views in
		// this layout.
		setContentView(getActivityLayout());
		// The application context, not this activity; mActivity holds the activity itself.
		this.mContext = MyAppliction.getMContext();
		this.mActivity = this;
		formSource = getIntent().getStringExtra("formSource");
		// A single Toast is reused, so repeated messages replace its text instead of stacking new
		// toasts.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);

		// The title and back views are optional; layouts without these ids simply skip this
		// wiring.
		TextView activityTitle = findViewById(R.id.textvActivityTitle);
		if (activityTitle!=null){
			String title = setTitle();
			if (title!=null){
				activityTitle.setText(title);
			}
		}

		cancel = findViewById(R.id.linearCancel);
		if (cancel!=null){
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
		// init runs last, so subclasses see bound views and a ready login dialog.
		unbinder = ButterKnife.bind(this);
		this.notLoginDialog = new MyAlertDialog(this.mActivity);
		this.notLoginDialog.setCancelAble(true);
		this.notLoginDialog.setTextvSure("去登录");
		// The cancel button has no action; the dialog is also cancelable, so either way it only
		// closes.
		this.notLoginDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
			@Override
			public void onSureBtn() {
				LoginActivity.open(BaseActivity.this.mActivity);
				BaseActivity.this.notLoginDialog.dismiss();
			}

			@Override
			public void onCancelBtn() {
			}
		});
		init();
	}

	public interface HasLoginCallback {
		void onHasLogin();
	}

	/**
	 * 打开下个Activity,以bundle形式传参
	 */
	protected void simpleStartActivity(Class mClass, boolean finish, Bundle bundle) {
		Intent intent = new Intent(this, mClass);
		if(bundle!=null){
			intent.putExtras(bundle);
		}
		startActivity(intent);
		if (finish) {
			finish();
		}
	}

	/**
	 * 判断是否已经登录，没有登录直接进入登录界面
	 * @return
     */
	protected boolean isLogin(){
		// Returning false also opens the login screen as a side effect, so callers only need to
		// stop their own work.
		if(!MyAppliction.getInstance().isLogin){
			LoginActivity.open(mActivity);
			return false;
		}else{
			return true;
		}
	}

	/**
	 * 做action之前判断是否登陆了，若登陆了直接处理回调，没有则提示需要登陆
	 */
	public void toLoginWhileNotLogin(HasLoginCallback callback) {
		// When logged in, the callback runs first and then any visible prompt is closed.
		if (!MyAppliction.getInstance().isLogin)
			this.notLoginDialog.show("消息提示", "您还未登录!", true);
		else {
			callback.onHasLogin();
			this.notLoginDialog.dismiss();
		}
	}

	/**
	 * 1.5秒内只显示一次toast
	 * @param text
     */
	public void toast(final String text){
		// startTime updates on every call, but endTime changes only when a toast is shown, so the
		// window is measured from the last shown toast. Example: shown at t=1000, a call at t=2000
		// (difference 1000) is dropped, a call at t=2600 (difference 1600) is shown; a difference
		// of exactly 1500 is dropped.
		startTime = System.currentTimeMillis();
		if(endTime == 0){
			toastOnUI(text);
		}else if(startTime - endTime > 1500){
			toastOnUI(text);
		}

	}

	/**
	 * 显示吐司
	 * @param text
     */
	private void toastOnUI(final String text){
		// endTime is stamped on the caller's thread before posting, so the throttle applies at
		// once even if the UI runnable has not run yet.
		endTime = startTime;
		runOnUiThread(new Runnable() {
			public void run() {
				if(toast != null){
					try {
						// Appending "" turns a null text into the string "null"; any exception
						// from the toast is swallowed.
						toast.setText(text + "");
						toast.show();
					}catch (Exception e){
					}
				}
			}
		});
	}

	/**
	 * 展示圆形进度条
	 */
	public void showLodingDialog(){
		try {
			// Created lazily on first use; the isShowing check prevents a second show, and any
			// exception while showing is swallowed.
			if (mDialog == null) mDialog = new MyLoadingDialog(this);
			if (!mDialog.isShowing()){
				mDialog.show();
			}
		}catch (Exception e){

		}

	}
	public void dialogDismiss(){
		try {
			// Does nothing when the dialog was never created or is already hidden.
			if (mDialog!= null && mDialog.isShowing()){
				mDialog.dismiss();
			}
		}catch (Exception e){

		}

	}


	public void clickImageToTakeCamera1(ImageView image, final String flag) {
		// A null image returns before any state is stored or permission is requested.
		if (image == null) {
			return;
		}
		this.tempImageView = image;
		this.takeCameraFlag = flag;
		RxPermissions permissions = new RxPermissions(this);
		// requestEach emits one Permission per name. Only the granted CAMERA emission launches the
		// capture, so the storage result never starts it.
		permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(Permission permission) throws Exception {
						if (permission.granted && Manifest.permission.CAMERA.equals(permission.name)) {//同意
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							if (Build.VERSION.SDK_INT >= 24) {
								Uri uri = FileProvider.getUriForFile(mContext,
										"com.ixmerix.fileprovider",
										BaseActivity.this.mCameraFile);
								intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
								intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
							} else {
								intent.putExtra(MediaStore.EXTRA_OUTPUT,
										Uri.fromFile(BaseActivity.this.mCameraFile));
							}
							// This request code leads to the path in onActivityResult that
							// corrects rotation and then calls uploadImge.
							startActivityForResult(intent, CAMERA_REQUEST_CODE);
						} else if (permission.shouldShowRequestPermissionRationale) {//弹框询问用户
						}
					}
				});
	}



	@Override
	protected void onActivityResult(int requestCode,  int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each case decodes the image on a new worker thread and posts only view updates back to
		// the UI thread.
		switch (requestCode) {
			case CAMERA_REQUEST_CODE:{
				// -1 is Activity.RESULT_OK; any other result returns before the loading dialog
				// appears.
				if (resultCode == -1) {
					showLodingDialog();
				} else {
					return;
				}
				new Thread(new Runnable() {
					@Override
					public void run() {
						Bitmap bitmap = null;
						try {
							Uri uri = null;
							Bitmap bitmap1;
							String flipBitmapFilePath;
							// Reads the EXIF rotation of the saved shot. Utils.amendRotatePhoto
							// writes a corrected bitmap to a new file and returns its path, which
							// is then decoded again for display and upload.
							if (Build.VERSION.SDK_INT >= 24) {
								uri = FileProvider.getUriForFile(MyAppliction.getMContext(),
										"com.ixmerix.fileprovider",
										BaseActivity.this.mCameraFile);
								bitmap1 = decodeAndClose(uri);
								// A second stream is needed because decodeAndClose has already
								// consumed and closed the first.
								InputStream degreeStream = getContentResolver().openInputStream(uri);
								int degree;
								try {
									degree = Utils.getInstance().readPictureDegree(degreeStream);
								} finally {
									IoUtils.closeSilently(degreeStream);
								}
								flipBitmapFilePath =  Utils.getInstance().amendRotatePhoto(degree, bitmap1);
								uri = FileProvider.getUriForFile(MyAppliction.getMContext(),
										"com.ixmerix.fileprovider",
										new File(flipBitmapFilePath));
							} else {
								uri = Uri.fromFile(BaseActivity.this.mCameraFile);
								bitmap1 = decodeAndClose(uri);
								int degree = Utils.getInstance().readPictureDegree(BaseActivity.this.mCameraFile.getAbsolutePath());
								flipBitmapFilePath =  Utils.getInstance().amendRotatePhoto(degree, bitmap1);
								uri = Uri.fromFile(new File(flipBitmapFilePath));
							}
							bitmap = decodeAndClose(uri);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						// A decode failure and a caught exception both leave bitmap null and end
						// here.
						if (bitmap == null) {
							onImageReadFailed();
							return;
						}

						if (bitmap != null) {
							final Bitmap finalBitmap = bitmap;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									tempImageView.setImageBitmap(finalBitmap);
								}
							});
							ZMKMLog.e("tag", "=========================================拍照成功===================================");

						}
						// Runs on the worker thread with the rotated bitmap, after the preview has
						// been posted to the UI.
						uploadImge(bitmap, takeCameraFlag);

					}
				}).start();

				break;
			}
			// Capture started by clickImageToTakeCamera: no rotation step, and uploadImge2 handles
			// the preview after upload.
			case CAMERA_REQUEST_CODE2:
				if (resultCode == -1) {
					showLodingDialog();
				} else {
					return;
				}
				new Thread(new Runnable() {
					@Override
					public void run() {
						Bitmap bitmap = null;
						try {
							Uri uri = null;
							if (Build.VERSION.SDK_INT >= 24) {
								uri = FileProvider.getUriForFile(MyAppliction.getMContext(),
										"com.ixmerix.fileprovider",
										BaseActivity.this.mCameraFile);
							} else {
								uri = Uri.fromFile(BaseActivity.this.mCameraFile);
							}
							bitmap = decodeAndClose(uri);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						if (bitmap == null) {
							onImageReadFailed();
							return;
						}
						uploadImge2(bitmap, takeCameraFlag);

					}
				}).start();
				break;
			case RESULT_REQUEST_CODE_CHOOSE:
				// A gallery pick returns the chosen image's Uri in data, so a null intent cannot
				// be processed.
				if (data == null) {
				return;
				}
				if (resultCode == -1) {
					// 获取返回数据
					showLodingDialog();
				} else {
					return;
				}
				new Thread(new Runnable() {
					@Override
					public void run() {
						// data is captured by the runnable and read on the worker thread.
						Uri uri = data.getData();
						Bitmap bitmap = null;
						try {
							bitmap = decodeAndClose(uri);
						} catch (FileNotFoundException e1) {
							e1.printStackTrace();
						}
						if (bitmap == null) {
							onImageReadFailed();
							return;
						}
						uploadImge2(bitmap, takeCameraFlag);

					}
				}).start();
				break;
			default:
				break;
		}
	}

	/**
	 * BitmapFactory.decodeStream returns null for data it cannot decode. The stream is closed in
	 * either case, and a Uri that cannot be opened throws FileNotFoundException.
	 */
	private Bitmap decodeAndClose(Uri uri) throws FileNotFoundException {
		InputStream in = getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			IoUtils.closeSilently(in);
		}
	}

	/**
	 * Called from worker threads: dismissing the dialog is posted to the UI thread, and toast
	 * posts its own work.
	 */
	private void onImageReadFailed() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dialogDismiss();
			}
		});
		toast("上传失败");
	}

	/**
	 * 上传照片（点击 以后 然后调用系统摄像头拍照上传）
	 */
	public void clickImageToTakeCamera(ImageView image, final String flag) {
		this.tempImageView = image;

		// If either permission is missing, this call only requests both under
		// MY_PERMISSIONS_REQUEST_TAKE_PIC and returns without launching the camera; a later call
		// after granting does launch it.
		int checkWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int checkCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

		if((checkWritePermission != PackageManager.PERMISSION_GRANTED)
				|| checkCameraPermission != PackageManager.PERMISSION_GRANTED){

			// 先判断有没有权限 ，没有就在这里进行权限的申请

			ActivityCompat.requestPermissions(BaseActivity.this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA
					},MY_PERMISSIONS_REQUEST_TAKE_PIC);

		}else {
			//说明已经获取到摄像头权限了

			this.takeCameraFlag = flag;
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (Build.VERSION.SDK_INT >= 24) {
				Uri uri = FileProvider.getUriForFile(this,
						"com.ixmerix.fileprovider",
						this.mCameraFile);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			} else {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.mCameraFile));
			}
			// Routed to the CAMERA_REQUEST_CODE2 case, which uploads with uploadImge2.
			startActivityForResult(intent, CAMERA_REQUEST_CODE2);

		}
	}

	/**
	 * 选择照片（点击 以后 从相册中选择照片上传）
	 */
	public void clickImageToChooseImage(ImageView image, final String flag) {
		this.tempImageView = image;

		int checkWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int checkCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

		if((checkWritePermission != PackageManager.PERMISSION_GRANTED)
				|| checkCameraPermission != PackageManager.PERMISSION_GRANTED){

			// 先判断有没有权限 ，没有就在这里进行权限的申请

			ActivityCompat.requestPermissions(BaseActivity.this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA
					},MY_PERMISSIONS_REQUEST_TAKE_PIC);

		}else {
			//说明已经获取到权限了
			this.takeCameraFlag = flag;
			// ACTION_PICK over external images; the chosen image's Uri comes back in the result
			// intent's data.
			Intent intent = new Intent(
					Intent.ACTION_PICK);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			if (Build.VERSION.SDK_INT >= 24) {
				Uri uri = FileProvider.getUriForFile(this,
						"com.ixmerix.fileprovider",
						this.mCameraFile);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			} else {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.mCameraFile));
			}
			startActivityForResult(intent, RESULT_REQUEST_CODE_CHOOSE);

		}
	}

	protected void uploadImge2(Bitmap bitmap, String flag) {
		Date start = new Date();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG quality 20. The bytes go up as multipart field "file" named driverImg.JPEG, with
		// type=1. The server base comes from the "ixmerix.server" system property, with a built-in
		// default.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
		byte[] b = baos.toByteArray();
		ZMKMLog.e("tag", "照片大小======" + b.length);
		PostRequest request = EasyHttp.post(System.getProperty("ixmerix.server", "http://203.0.113.10:8088/") + "oss/uploadFile")
				.cacheMode(CacheMode.NO_CACHE);
		((PostRequest) ((PostRequest) request.params("file", b,
				"driverImg" + ".JPEG",
				MediaType.parse("image/*"), null))
				.params("type", "1")).execute(new ProgressDialogCallBack<String>(null,
				true, true) {
			@Override
			public void onError(ApiException e) {
				dialogDismiss();
				toast(e.getMessage());
			}

			@Override
			public void onSuccess(String s) {
				dialogDismiss();
				// Success requires the JSON "code" to be the string "200"; then "data" holds the
				// image URL, which is shown in tempImageView and passed to the hook. Otherwise the
				// server's "message" is toasted.
				if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "code"))) {
					String url = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "data");// 照片的URL地址
					ImageLoader.getInstance().displayImage(url, tempImageView);//填充图片
					uploadImgeSuccess(url, flag);
				} else {
					toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),
							"message"));
				}
				Date end = new Date();
				// Logs the elapsed milliseconds from building the request to the success callback.
				ZMKMLog.e("tag", "上传用时=======" + (end.getTime() - start.getTime()));
			}
		});
	}

	/**
	 * No-op by default; subclasses override it to store the URL for the given flag.
	 */
	protected void uploadImgeSuccess(String imgUrl, String flag) {

	}
	protected void uploadImge(Bitmap bitmap, String flag) {
		Date start = new Date();
		// Compresses with Utils.compressImage first, then JPEG quality 10, so this path sends
		// smaller data than uploadImge2. It does not set tempImageView, because the camera path
		// has already shown the preview.
		bitmap = Utils.getInstance().compressImage(bitmap);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
		byte[] b = baos.toByteArray();
		PostRequest request = EasyHttp.post(System.getProperty("ixmerix.server", "http://203.0.113.10:8088/") + "oss/uploadFile")
				.cacheMode(CacheMode.NO_CACHE);
		((PostRequest) ((PostRequest) request.params("file", b,
						"driverImg" + ".JPEG",
						MediaType.parse("image/*"), null))
				.params("type", "1"))
				.execute(new ProgressDialogCallBack<String>(null,
						true, true) {
					@Override
					public void onError(ApiException e) {
						dialogDismiss();
						// Handles a null exception with a generic failure message.
						if (e != null) {
							toast(e.getMessage());
						} else {
							toast("上传失败");
						}
					}

					@Override
					public void onSuccess(String s) {
						dialogDismiss();
						if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "code"))) {
							String url = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "data");// 照片的URL地址
							uploadImgeSuccess(url, flag);
						} else {
							toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),
									"message"));
						}
						Date end = new Date();
						ZMKMLog.e("tag", "上传用时=======" + (end.getTime() - start.getTime()));
					}
				});
	}




	// 隐藏键盘
	public void closeKeyboard() {
		// peekDecorView returns null when no window decor exists yet; in that case nothing is
		// hidden.
		View vp = this.getWindow().peekDecorView();
		if (vp != null) {
			InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(vp.getWindowToken(), 0);
		}

	}

	/**
	 * Default null leaves whatever text the layout gives the title view.
	 */
	protected String setTitle(){
		return null;
	}
	/**
	 * 设置上方的view布局
	 *
	 * @return 返回本activity所使用的界面id
	 */
	protected abstract Integer getActivityLayout();


	/**
	 * 此方法执行前各种控件已被绑定
	 * 这个在oncreate 中方法的末尾执行
	 */
	protected abstract void init();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels whatever request a subclass stored in disposable.
		EasyHttp.cancelSubscription(disposable);
	}

	// 使用默认配置，忽略系统的字体缩放等设置
	@Override
	public Resources getResources() {
		// On every call the configuration is reset to defaults and applied, so the system font
		// scale is ignored.
		Resources resources = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		resources.updateConfiguration(config, resources.getDisplayMetrics());
		return resources;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Page-end timing for TCAgent, keyed by the concrete class name; onResume sends the
		// matching start.
		TCAgent.onPageEnd(this, getClass().getName() + "");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, getClass().getName() + "");
	}
}
