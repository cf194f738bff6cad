/*
 * Displays EveryBodyWantBuyBean posts in a RecyclerView through BaseAdapter. It loads each
 * poster's avatar with Universal Image Loader and shows the title and a relative post time.
 * getTimeDifference compares a yyyy-MM-dd HH:mm:ss timestamp with the device clock and turns it
 * into minutes, hours, days or months ago. It falls back to the raw text for posts a year or more
 * old and to an empty string when parsing fails.
 */
package com.ixmerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.bean.EveryBodyWantBuyBean;
import com.ixmerix.utils.MyAppliction;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 大家都想买
 */

public class EveryBodyWantBuyAdapter extends BaseAdapter<EveryBodyWantBuyBean> {



    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_activity_everybody_want_buy_item, parent, false);
        return new EveryBodyWantBuyHolder(view);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EveryBodyWantBuyHolder) {
            EveryBodyWantBuyHolder everyBodyWantBuyHolder = (EveryBodyWantBuyHolder) holder;

            // The avatar is loaded off the UI thread with the shared display options held by
            // MyAppliction.
            EveryBodyWantBuyBean everyBodyWantBuyBean = dataList.get(position);
            //头像
            ImageLoader.getInstance().displayImage(everyBodyWantBuyBean.getUserHeaderUrl(), everyBodyWantBuyHolder.imagevHeader,
                    MyAppliction.getInstance().options);
            //司机
            everyBodyWantBuyHolder.textvWhereDriver.setText(everyBodyWantBuyBean.getTitle());

            //发布时间
            String currentTime="";
            // The label is computed at bind time, so a text such as 5分钟前 stays fixed until the row
            // is bound again.
            currentTime = getTimeDifference(everyBodyWantBuyBean.getColCreateTime());

            everyBodyWantBuyHolder.textvTime.setText(currentTime);
        }
    }


    //获取当前时间和之前的时间差
    public static String getTimeDifference(String inputTime){
        // SimpleDateFormat is not thread-safe, so creating one per call keeps this static method
        // usable from any thread. It parses in the device's default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date currentTime = new Date();// 获取当前时间
            Date parse=sdr.parse(inputTime);
            long diff = currentTime.getTime() - parse.getTime();// 获得两个时间的毫秒时间差异

            /*
     M = 1月 = 30.5 * 24 * 60 * 60 * 1000 毫秒
     d = 1天 = 24 * 60 * 60 * 1000 毫秒
     h = 60 * 60 * 1000
     m = 60 * 1000
             */
            long M = (long) (diff / (30.5 * 24 * 60 * 60 * 1000));


            // M divides diff by a 30.5-day month (2,635,200,000 ms) and truncates. day is the
            // whole days, and hour and min are the leftover hours and minutes. Example: a diff of
            // 3 days 5 h 20 min gives day 3, hour 77 − 72 = 5, min 4640 − 4320 − 300 = 20 and M 0,
            // so the result is 3天前.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);

            // M reaches 12 only after 366 days (12 × 30.5), and then the input string is returned
            // unchanged.
            if (M >= 12) {
                return String.valueOf(inputTime);
            }

            // Otherwise the largest nonzero unit wins, checked as months, then days, then hours,
            // then minutes. So 90 minutes yields 1小时前, and 40 seconds yields 0分钟前.
            if (M >= 1) {
                return String.valueOf(M + "个月前");
            } else {
                if (day == 0) {
                    if (hour == 0) {
                        return String.valueOf(min + "分钟前");
                    } else {
                        return String.valueOf(hour + "小时前");
                    }
                } else {
                    return String.valueOf(day + "天前");
                }
            }


        } catch (Exception e) {
            // A null input, or text that does not fit the pattern such as one without the seconds
            // field, lands here and yields an empty label.
            return "";
        }
    }

    /**
     * Keeps the row root in thisView and binds its four annotated views through ButterKnife.
     */
    class EveryBodyWantBuyHolder extends NormalHolder{

        View thisView;//构造函数中获取的view

        @BindView(R.id.imagevHeader)
        ImageView imagevHeader;
        @BindView(R.id.textvWhereDriver)
        TextView textvWhereDriver;
        @BindView(R.id.textvTime)
        TextView textvTime;
        @BindView(R.id.textvDescribe)
        TextView textvDescribe;


        public EveryBodyWantBuyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.thisView = itemView;
        }
    }

}
