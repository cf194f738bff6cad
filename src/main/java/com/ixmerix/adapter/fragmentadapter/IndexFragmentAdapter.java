/*
 * Feeds a home-screen RecyclerView with one global header and one single-row section per news
 * article. The header holds shortcut buttons, a scrolling notice line and a banner pager, and a
 * footer's blank area shows while more data can load. The host supplies data through
 * updateNewsDataList, addMoreNewsDataList and addNoticeBannerDataList, and sets the callback that
 * receives header taps. Binding the header calls setBanner, which builds the pager and its dot
 * indicators. At most once per adapter, setBanner also starts a single-thread scheduler whose task
 * posts a message every 3 seconds to a Handler that advances the pager and wraps to the first
 * page.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixmerix.R;
import com.ixmerix.adapter.BannerViewPagerAdapter;
import com.ixmerix.adapter.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import com.ixmerix.bean.IndexBean;
import com.ixmerix.holder.CommonFooterOtherHolder;
import com.ixmerix.ui.activity.WebCommonAct;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.BannerViewPager;
import com.ixmerix.widget.ENoticeView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each news item is its own section with exactly one item and no section header or footer, so
 * news.get(sectionPosition) is always the row's article.
 */
public class IndexFragmentAdapter extends SectionedRecyclerViewAdapter {
    /**
     * Created once from the application context and reused to inflate rows, the header and the
     * footer.
     */
    private final LayoutInflater mInflater;
    /**
     * Backs the sections; updateNewsDataList replaces it and addMoreNewsDataList appends to it.
     */
    private List<IndexBean.NewS> news = new ArrayList<>();
    /**
     * The header's notice adapter reads this list directly rather than a copy.
     */
    private List<IndexBean.Banner> notice = new ArrayList<>();
    /**
     * Slides handed to setBanner on every header bind.
     */
    private List<IndexBean.Swings> BannerList = new ArrayList<>();
    /**
     * Receives every header shortcut tap. The click listener calls it without a null check, so it
     * must be set before the header can be tapped.
     */
    OnMainUIEveryItemClick mainUIEveryItemClick;

    /**
     * Shared thumbnail options: placeholders while loading and on failure, memory and disk
     * caching, RGB_565 decoding. The displayer radius is 0, and rounding is applied afterwards in
     * the loading listener.
     */
    DisplayImageOptions options;

    //banner
    private Activity mActivity;
    /**
     * True until the first banner with more than one page starts auto-scrolling; nothing in this
     * class sets it back, so auto-scrolling is set up at most once per adapter.
     */
    private boolean bannerLoopFlag;
    /**
     * Non-null only while auto-scroll runs. startBannerScroll treats non-null as already running,
     * and the detach listener nulls it after shutdown so scrolling can restart.
     */
    private ScheduledExecutorService mScheduler;
    /**
     * Recreated by each setBanner call on the thread running it, the UI thread during binding.
     * ScrollTask posts to the latest one, which captures that call's pager and banner list.
     */
    private Handler handler;

    /**
     * mActivity is kept for the banner page adapter and for opening banner links; inflation does
     * not use it.
     */
    public IndexFragmentAdapter(Activity mActivity) {
        mInflater = LayoutInflater.from(MyAppliction.getMContext());
        this.mActivity = mActivity;
        bannerLoopFlag = true;
        //图片初始化的配置
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_index_list_loading) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_placeholder_index_list_loadfail)//设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_placeholder_index_list_loadfail)  //设置图片加载/解码过程中错误时候显示的图片
                .resetViewBeforeLoading(false)  //设置图片在下载前是否重置，复位
                .delayBeforeLoading(0)
                .cacheInMemory(true) //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY) //设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                .displayer(new RoundedBitmapDisplayer(0)) //是否设置为圆角，弧度为多少
                .build();//构建完成
    }

    /**
     * Replaces the whole article list and redraws everything, header included. data must be
     * non-null because addAll dereferences it.
     */
    public void updateNewsDataList(List<IndexBean.NewS> data) {
        news.clear();
        news.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the notice and banner lists without notifying the RecyclerView. The new content
     * appears only when the header is next bound, for example after updateNewsDataList triggers a
     * full redraw.
     */
    public void addNoticeBannerDataList(List<IndexBean.Banner> data, List<IndexBean.Swings> BannerData) {
        notice.clear();
        BannerList.clear();
        notice.addAll(data);
        BannerList.addAll(BannerData);
    }

    /**
     * Appends a page of articles; each new article becomes one more single-row section.
     */
    public void addMoreNewsDataList(List<IndexBean.NewS> data) {
        news.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // Example: with 5 articles this returns 5, giving 5 one-row sections after the header.
        return Utils.getInstance().isListEmpty(news) ? 0 : news.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return 1;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected boolean hasHeader() {
        // Returning true requests the global header, HeardHolder, whatever the article count.
        return true;
    }

    @Override
    protected boolean hasHeaderInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null because no section declares a header.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same article layout; viewType is ignored.
        return new SectionBodyHolder(mInflater.inflate(R.layout.layout_fragment_index_items, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeardHolder(mInflater.inflate(R.layout.layout_fragment_index_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new CommonFooterOtherHolder(mInflater.inflate(R.layout.common_layout_refresh_foot, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {

    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, int sectionPosition, int itemPosition) {

        // The cast holds because onCreateItemViewHolder is the only place that creates item rows.
        SectionBodyHolder bodyHolder = (SectionBodyHolder) holder;

        // Reset first because holders are recycled. Otherwise a holder last used for section 0
        // would keep the badge and highlighted background on another article.
        bodyHolder.imgCurrentEvents.setVisibility(View.GONE);
        bodyHolder.lineItem.setBackgroundColor(Utils.getInstance().getColor(R.color.colorWhite));
        // Only the first article gets the visible badge and the highlighted background drawable.
        if (sectionPosition == 0) {
            bodyHolder.imgCurrentEvents.setVisibility(View.VISIBLE);
            bodyHolder.lineItem.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.drawable_index_item_bg));

        }
        //点赞
        bodyHolder.imgLiked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the like icon only shows a short centered toast; no state changes.
                Utils.getInstance().showCenterToast("liked", Toast.LENGTH_SHORT);

            }
        });

        // Any exception in the type styling is swallowed here, so it cannot stop the image and
        // text below from binding.
        try{
            final TextView textvType=((SectionBodyHolder) holder).articleType;
            // Example: code "2" selects the policy shape, shows the article's own type text and
            // colours it #2576FF.
            String type =news.get(sectionPosition).getArticleTypeCode();

            // Stays null for any code other than "1", "2" or "3", including null, which selects
            // the default branch below.
            Integer setBackGround=null;
            // The starting colour matches code "1", so unknown codes keep the newsletter colour.
            String typeColor = "#FE6438";

            if("1".equals(type)){//时讯
                setBackGround = R.drawable.shape_article_type_newsletter;
                typeColor = "#FE6438";
            }else if("2".equals(type)){//政策
                setBackGround = R.drawable.shape_article_type_policy;
                typeColor = "#2576FF";
            }else if("3".equals(type)){//法规
                setBackGround = R.drawable.shape_article_type_statute;
                typeColor = "#FF1013";
            }


            if(setBackGround !=null){
                textvType.setBackgroundResource(setBackGround);
                textvType.setText(news.get(sectionPosition).getArticleType());
            }else{//默认时讯
                // Unknown codes get the newsletter shape and a fixed label instead of the
                // article's own type text.
                textvType.setBackgroundResource(R.drawable.shape_article_type_newsletter);
                textvType.setText("时讯");
            }
            // Runs on every branch; parseColor accepts these #RRGGBB literals.
            textvType.setTextColor(Color.parseColor(typeColor));
        }catch(Exception e){}


        //项目图片设置
        ImageLoader.getInstance().displayImage(news.get(sectionPosition).getArticleImg(), bodyHolder.imgItemImg, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                // After loading, the bitmap is redrawn with 5 dp corners and replaces the one the
                // displayer showed with radius 0.
                Bitmap bitmap = Utils.getInstance().getRoundBitmap(loadedImage, Utils.getInstance().dp2px(5.0F));
                ((SectionBodyHolder) holder).imgItemImg.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }

        });
        // Title, body and view count all come from the article at sectionPosition, since each
        // section has one row.
        bodyHolder.textvItemTitle.setText(news.get(sectionPosition).getArticleTitle());
        bodyHolder.textvMainBody.setText(news.get(sectionPosition).getArticleContent());
        bodyHolder.textvBrowse.setText(news.get(sectionPosition).getArticleViewCount());

    }


    @Override
    protected void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateHeaderViewHolder is the only place that creates header
        // holders.
        final HeardHolder heardHolder = (HeardHolder) holder;

        Drawable icon=null;
        //用户类型为2时显示发货标签，否则显示找货标签
        if("2".equals(MyAppliction.getInstance().userType)){
            icon = Utils.getInstance().getDrawable(R.drawable.ic_send_goods);
            // setCompoundDrawables draws with the drawable's current bounds, so without setBounds
            // the icon would have empty bounds and not appear.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            heardHolder.tetxvFindGoods.setCompoundDrawables(null, icon, null/*右*/, null/*下*/);
            heardHolder.tetxvFindGoods.setText("发货");
        }else{
            icon =  Utils.getInstance().getDrawable(R.drawable.ic_find_goods);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            heardHolder.tetxvFindGoods.setCompoundDrawables(null,  icon, null/*右*/, null/*下*/);
            heardHolder.tetxvFindGoods.setText("找货");
        }


        // A new adapter is set on every header bind. It reads the notice field when called, so it
        // sees whatever addNoticeBannerDataList stored last.
        heardHolder.notice.setAdapter(new ENoticeView.NoticeAdapter() {
            @Override
            public int getCount() {
                return notice == null ? 0 : notice.size();
            }

            @Override
            public View getView(Context context, int position) {
                // Each notice row is inflated without a parent and shows only the entry's banner
                // title.
                View view = View.inflate(context, R.layout.view_enoticeview, null);
                ((TextView) view.findViewById(R.id.textvNotice)).setText(notice.get(position).getBannerTitle());
                return view;
            }
        });
        // One listener serves all eight shortcuts and picks the callback by comparing the clicked
        // view with this holder's fields. userType is read at tap time, not bind time.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == heardHolder.tetxvFindGoods) {
                    // Example: userType "2" sends the first shortcut to onSendGoodsClick and any
                    // other value to onFindGoodsClick, matching the label set above.
                    if("2".equals(MyAppliction.getInstance().userType)){
                        mainUIEveryItemClick.onSendGoodsClick();
                    }else{
                        mainUIEveryItemClick.onFindGoodsClick();
                    }

                } else if (v == heardHolder.textvGasStation) {
                    mainUIEveryItemClick.onGasStationClick();
                } else if (v == heardHolder.textvFreight) {
                    mainUIEveryItemClick.onFreightClick();
                } else if (v == heardHolder.textvSecondCar) {
                    mainUIEveryItemClick.onSecondCarClick();
                } else if (v == heardHolder.textvRepair) {
                    mainUIEveryItemClick.onRepairClick();
                } else if (v == heardHolder.textvLoanBuyCar) {
                    // The loan button goes to the discount list only for userType "3"; its label
                    // is not changed here.
                    if("3".equals(MyAppliction.getInstance().userType)){
                        mainUIEveryItemClick.onMyDiscountListClick();
                    }else{//当前用户为其他用户
                        mainUIEveryItemClick.onLoanBuyCarClick();
                    }
                } else if (v == heardHolder.textvMileage) {
                    mainUIEveryItemClick.onMileageClick();
                } else if (v == heardHolder.textvRoadCondition) {
                    mainUIEveryItemClick.onRoadConditionClick();
                }
            }
        };
        heardHolder.tetxvFindGoods.setOnClickListener(clickListener);
        heardHolder.textvGasStation.setOnClickListener(clickListener);
        heardHolder.textvFreight.setOnClickListener(clickListener);
        heardHolder.textvSecondCar.setOnClickListener(clickListener);
        heardHolder.textvRepair.setOnClickListener(clickListener);
        heardHolder.textvLoanBuyCar.setOnClickListener(clickListener);
        heardHolder.textvMileage.setOnClickListener(clickListener);
        heardHolder.textvRoadCondition.setOnClickListener(clickListener);

        //banner
        setBanner(BannerList, heardHolder.viewPager, heardHolder.fmIndexLinear);



    }

    /**
     * ButterKnife.bind fills the eight annotated fields. viewPager and notice have no annotation
     * and are looked up directly, so they are null if the layout lacks R.id.viewpage or
     * R.id.notice.
     */
    public class HeardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textvFindGoods)
        TextView tetxvFindGoods;
        @BindView(R.id.textvSecondCar)
        TextView textvSecondCar;
        @BindView(R.id.textvLoanBuyCar)
        TextView textvLoanBuyCar;
        @BindView(R.id.textvRoadCondition)
        TextView textvRoadCondition;
        @BindView(R.id.textvGasStation)
        TextView textvGasStation;
        @BindView(R.id.textvRepair)
        TextView textvRepair;
        @BindView(R.id.textvFreight)
        TextView textvFreight;
        @BindView(R.id.textvMileage)
        TextView textvMileage;
        @BindView(R.id.fm_index_linear)
        LinearLayout fmIndexLinear;
        BannerViewPager viewPager;
        ENoticeView notice;

        public HeardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            notice = (ENoticeView) itemView.findViewById(R.id.notice);
            viewPager = (BannerViewPager) itemView.findViewById(R.id.viewpage);
        }
    }

    @Override
    protected void onBindFooterOtherViewHolder(RecyclerView.ViewHolder holder, boolean isHasMoreData) {
        // The blank area shows while more data can load and is hidden once no more remains.
        if (isHasMoreData) {
            ((CommonFooterOtherHolder) holder).mRelBlank.setVisibility(View.VISIBLE);
        } else {
            ((CommonFooterOtherHolder) holder).mRelBlank.setVisibility(View.GONE);
        }
    }

    /**
     * Item-row holder; ButterKnife.bind fills every field in the constructor.
     */
    public class SectionBodyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCurrentEvents)
        ImageView imgCurrentEvents;
        @BindView(R.id.lineItem)
        LinearLayout lineItem;
        @BindView(R.id.imgItemImg)
        ImageView imgItemImg;
        @BindView(R.id.textvItemTitle)
        TextView textvItemTitle;
        @BindView(R.id.textvMainBody)
        TextView textvMainBody;
        @BindView(R.id.imgBrowse)
        ImageView imgBrowse;
        @BindView(R.id.textvBrowse)
        TextView textvBrowse;
        @BindView(R.id.imgLiked)
        ImageView imgLiked;
        @BindView(R.id.articleType)
        TextView articleType;

        public SectionBodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Header shortcut callbacks. The find/send and loan/discount pairs are chosen by userType at
     * tap time, so a tap reaches only one method of each pair.
     */
    public interface OnMainUIEveryItemClick {
        void onFindGoodsClick();//找货

        void onSendGoodsClick();//发货

        void onGasStationClick();//加油站

        void onFreightClick();//运费查询

        void onSecondCarClick();//二手车

        void onRepairClick();//维修

        void onLoanBuyCarClick();//贷款购车

        void onMileageClick();//里程查询

        void onRoadConditionClick();//路况

        void onMyDiscountListClick();//我的优惠列表
    }

    /**
     * 设置轮播图
     *
     * @param banner
     * @param viewpage
     * @param view
     */
    public void setBanner(final List<IndexBean.Swings> banner, final ViewPager viewpage, LinearLayout view) {
        // When Utils reports the list empty, the method returns before touching the pager or the
        // dots, so they keep their previous state.
        if (Utils.getInstance().isListEmpty(banner)) return;
        // A new page adapter is built on every header bind; tapping a page opens its swing URL in
        // WebCommonAct.
        BannerViewPagerAdapter viewPageAdapter = new BannerViewPagerAdapter(banner, mActivity);
        viewPageAdapter.setBannerListener(new BannerViewPagerAdapter.BannerListener() {
            @Override
            public void onClick(int position) {
                WebCommonAct.open(mActivity, banner.get(position).getSwingUrl(), "汽运之家");
            }
        });
        // initImage below indexes element 0, which the early return guarantees exists.
        viewpage.setAdapter(viewPageAdapter);
        //添加滑动显示点
        ImageView[] imageOrigin = initImage(banner, view);
        viewpage.setOnPageChangeListener(new MyPagerChange(banner, imageOrigin));// 改变指示器被选中状态
        // Auto-scroll needs two or more pages. Example: 1 banner gives one dot and no timer. With
        // 3 banners, the first bind starts the timer and clears bannerLoopFlag, so later binds
        // skip this block.
        if (imageOrigin.length > 1 && bannerLoopFlag) {
            bannerLoopFlag = false;
            startBannerScroll();
            // Added once, together with the first start. Attaching restarts the timer; detaching
            // shuts it down and nulls mScheduler so the guard in startBannerScroll lets it start
            // again.
            viewpage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    startBannerScroll();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mScheduler != null) {
                        mScheduler.shutdownNow();
                        mScheduler = null;
                    }
                }
            });
        }
        // Each bind replaces the previous handler, so the timer always drives the pager and list
        // from the most recent setBanner call.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 1 is handled, and it is the only message ScrollTask sends.
                if (msg.what == 1) {
                    // Example with 3 banners: from page 1, item is 2 and the pager moves there.
                    // From page 2, item is 3, equal to the size, so the pager wraps to page 0 with
                    // smooth scrolling.
                    int item = viewpage.getCurrentItem() + 1;
                    if (item == banner.size()) {
                        viewpage.setCurrentItem(0, true);
                    } else {    //当没达到最后一页的时候，往后移动
                        viewpage.setCurrentItem(item, true);
                    }
                }
            }
        };


    }

    private void startBannerScroll() {
        // Prevents a second executor when the view reattaches while a timer still runs, or when
        // this is called twice.
        if (mScheduler != null) return;
        mScheduler = Executors.newSingleThreadScheduledExecutor();
        // First tick after 1 s, then every 3 s. The delay lets the handler be assigned
        // before ScrollTask first reads it.
        mScheduler.scheduleAtFixedRate(new ScrollTask(), 1, 3, TimeUnit.SECONDS);//开启定时器，重复调用
    }

    /**
     * 功能:初始化指示器
     *
     * @param list
     * @param view //linerlayout
     */
    private ImageView[] initImage(List<IndexBean.Swings> list, LinearLayout view) {
        // 清空父视图，否则重复走方法的时候会重复添加圆点
        view.removeAllViews();
        // 声明一个长度和轮播图数量相同的空imageview数组，用来装载指示器的imageview
        ImageView[] mImageView = new ImageView[list.size()];
        // One dot per banner, each starting with the unselected drawable.
        for (int i = 0; i < mImageView.length; i++) {   //遍历图片数组
            mImageView[i] = new ImageView(MyAppliction.getMContext());//实例化imageview
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mImageView[i].setLayoutParams(params);
            mImageView[i].setImageResource(R.drawable.qiehuan_one);
            view.addView(mImageView[i]);
        }
        // The first dot starts highlighted; this needs a non-empty list, or index 0 does not
        // exist.
        mImageView[0].setImageResource(R.drawable.qiehuan_two);// 默认选中第一个
        return mImageView;
    }

    /**
     * 定时器任务
     */
    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            // Runs on the scheduler's background thread and only posts a message, so the page
            // change itself happens on the handler's thread.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Keeps the dots in step with the pager: on each selection every dot is reset and only the
     * selected page's dot is highlighted.
     */
    public class MyPagerChange implements ViewPager.OnPageChangeListener {
        private List<IndexBean.Swings> bannerList = new ArrayList<>();
        private ImageView[] imageOrigin;

        public MyPagerChange(List<IndexBean.Swings> list, ImageView[] imageOrigin) {
            // The banner list is copied, so later changes to the caller's list do not reach this
            // listener.
            bannerList.addAll(list);
            this.imageOrigin = imageOrigin;
        }

        @Override
        public void onPageSelected(int position) {
            // 遍历
            for (int i = 0; i < imageOrigin.length; i++) {
                imageOrigin[i].setImageResource(R.drawable.qiehuan_one);
            }
            // position indexes imageOrigin directly, so the pager must have no more pages than
            // there are dots.
            imageOrigin[position].setImageResource(R.drawable.qiehuan_two);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * A later call also takes effect for headers already bound, because the click listener reads
     * this field at tap time.
     */
    public void setMainUIEveryItemClick(OnMainUIEveryItemClick mainUIEveryItemClick) {
        this.mainUIEveryItemClick = mainUIEveryItemClick;
    }
}
