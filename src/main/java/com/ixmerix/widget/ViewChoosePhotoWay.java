/*
 * Shows a bottom sheet with two photo-source options over a semi-transparent backdrop by adding it
 * directly to the activity window's decor view. The chosen option is handed back to the activity
 * together with the given ImageView and flag. Picking either option or tapping the backdrop
 * removes the overlay.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.ui.activity.BaseActivity;

public class ViewChoosePhotoWay {
	Window window;
	Context context;
	BaseActivity activity;
	FrameLayout decView;
	FrameLayout mViewParent;
	View mView;
	TextView wayTakeCamera, wayFromAlbum;
	ImageView imageView;
	String flag;

	public ViewChoosePhotoWay(BaseActivity activity, ImageView imageView, String flag) {
		// With a null activity, construction ends here and every field stays null.
		if (activity == null)
			return;
		window = activity.getWindow();
		this.activity = activity;
		context = activity.getApplication();
		decView = (FrameLayout) window.getDecorView();
		this.imageView = imageView;
		this.flag = flag;
		mViewParent = new FrameLayout(this.context);
		mView = View.inflate(context, R.layout.view_choose_photo_way, null);
		wayTakeCamera = (TextView) mView.findViewById(R.id.textvTakeCamera);
		wayFromAlbum = (TextView) mView.findViewById(R.id.textvFromAlbum);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Pins the option sheet to the bottom of the full-screen backdrop.
		params.gravity = Gravity.BOTTOM;
		mViewParent.addView(mView, params);
		mViewParent.setBackgroundColor(Color.parseColor("#66666666"));
		setListener();
	}

	public void show() {
		// Removing first lets show be called repeatedly. removeView does nothing when the overlay
		// is not attached, while adding a view that still has a parent would throw.
		dismiss();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		decView.addView(mViewParent, params);
	}

	public void dismiss(){
		decView.removeView(mViewParent);
	}
	
	private void setListener() {
		android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// One listener serves three views and tells them apart by identity. A tap on the
				// backdrop only dismisses.
				if(v == wayTakeCamera){
					onTakeCamera();
				}else if(v == wayFromAlbum){
					onFromAlbum();
				}else if(v == mViewParent){
					dismiss();
				}
				
			}
		};
		wayTakeCamera.setOnClickListener(listener);
		wayFromAlbum.setOnClickListener(listener);
		mViewParent.setOnClickListener(listener);
	}
	
	private void onTakeCamera(){
		// The activity does the camera or album work, and the overlay closes right after handing
		// off.
		activity.clickImageToTakeCamera(imageView, flag);
		dismiss();
	}
	
	private void onFromAlbum(){
		activity.clickImageToChooseImage(imageView, flag);
		dismiss();
	}
	
	

}
