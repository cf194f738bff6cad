/*
 * Lists nearby users in a RecyclerView. Each row shows nickname, age, a distance band, address, an
 * avatar loaded by Universal Image Loader and a sex icon. Every item in dataList is cast to
 * NearbyBean, so the type argument must in practice be NearbyBean or a subtype. Tapping a row
 * passes the user's Easemob id to the inherited item-click listener.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.bean.NearbyBean;
import com.ixmerix.utils.MyAppliction;

public class NearbyFragmentAdapter<T> extends BaseAdapter<T>{

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the application context, and attached later by the RecyclerView.
        View view = LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_nearby,parent,false);
        return new ViewHolder(view);
    }



    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {

        ViewHolder holder = (ViewHolder) baseHolder;

        // The listener captures the position given to this bind, so a tap reads whatever item sits
        // at that index at tap time.
        holder.lineRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.itemClick(((NearbyBean)dataList.get(position)).getEasemobId());
            }
        });

        holder.name.setText(((NearbyBean)dataList.get(position)).getUserNick());
        holder.textvAge.setText("年龄："+((NearbyBean)dataList.get(position)).getUserAge());
        String distance = ((NearbyBean) dataList.get(position)).getDistance();
        // The distance must be a decimal integer string. Anything else makes Integer.valueOf
        // throw, and the bind fails.
        int dis = Integer.valueOf(distance);
        String districts="";
        // Maps the value, which the labels treat as metres, to a coarse band from largest to
        // smallest. 10000 and up is over 10 km, 2000 to 9999 is within 10 km, 1000 to 1999 is
        // within 2 km, 100 to 999 is within 1 km, 50 to 99 is within 100 m, and below 50 is within
        // 50 m. For example, "1500" gives the within-2-km label.
        if(dis>=10000){
            districts="10公里以上";
        }else if(dis<10000&&dis>=2000){
            districts="10公里以内";
        }else if(dis<2000&&dis>=1000){
            districts="2公里以内";
        }else if(dis<1000&&dis>=100) {
            districts="1公里以内";
        }else if(dis<100&&dis>=50){
            districts="100米以内";
        }else if(dis<50){
            districts="50米以内";
        }
        holder.textvDistance.setText(districts);
        holder.textvLocaltion.setText(((NearbyBean)dataList.get(position)).getUserAddress());

        // Rebuilt on every bind. The default head picture shows while loading, for an empty URL
        // and on failure. Resetting the view first keeps a recycled avatar from showing the
        // previous user's picture. RGB_565 with power-of-two sampling keeps the decoded bitmap
        // small, and a radius of 0 gives square corners.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_man_chat_head)
                .showImageForEmptyUri(R.drawable.ic_man_chat_head)
                .showImageOnFail(R.drawable.ic_man_chat_head)
                .resetViewBeforeLoading(true)
                .delayBeforeLoading(10)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(0))
                .build();

        ImageLoader.getInstance().displayImage(((NearbyBean) dataList.get(position)).getUserHeaderUrl(), holder.avatar,options);
        // Only the exact string 男 (male) selects the male icon. Any other value, null included,
        // shows the female icon.
        if("男".equals(((NearbyBean) dataList.get(position)).getUserSex())){
            holder.imageSexTip.setImageResource(R.drawable.ic_man_tip);
        }else{
            holder.imageSexTip.setImageResource(R.drawable.ic_woman_tip);
        }
    }

    protected class ViewHolder extends NormalHolder {

        @BindView(R.id.line_root)
        LinearLayout lineRoot;
        @BindView(R.id.avatar)
        EaseImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.textv_age)
        TextView textvAge;
        @BindView(R.id.textv_distance)
        TextView textvDistance;
        @BindView(R.id.image_sex_tip)
        ImageView imageSexTip;
        @BindView(R.id.textv_localtion)
        TextView textvLocaltion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
