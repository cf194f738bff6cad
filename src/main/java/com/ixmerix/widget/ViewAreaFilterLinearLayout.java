/*
 * A three-level region picker: a GridView shows one level of region rows at a time, three tabs
 * (provice, city, area) switch the level, and a LinSeniorView row offers frequently used cities as
 * shortcuts. init loads the top-level rows from the region table and prepares default city and
 * area lists. Tapping a grid item rebuilds the lower lists, marks the item, reports it through
 * ViewAreFilterListener and opens the next tab by simulating its click. The grid always shows the
 * shared list, which each tab refills from proviceList, cityList or areaList.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.adapter.areaAdapter;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;

import java.util.ArrayList;
import java.util.List;

// 选择地区控件
public class ViewAreaFilterLinearLayout extends LinearLayout {

    private Context mContext;
    // 按钮上的内容
    @BindView(R.id.viewAlwaysCity)
    LinSeniorView viewAlwaysCity;
    @BindView(R.id.provice)
    TextView provice;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.areaGridView)
    GridView areaGridView;
    // 集合
    private List<RegionBean> proviceList;
    private List<RegionBean> cityList;
    private List<RegionBean> areaList;
    /**
     * list is the one instance given to mAdapter; after init it is only cleared and refilled,
     * never reassigned, so notifyDataSetChanged is enough to redraw the grid.
     */
    private List<RegionBean> list;
    // 用于选择回调的字符串
    private String checkStr = "";
    // 用于选择回调条件的字符串
    private String value = "";
    // 当前选择的GradView分别是省市县
    private String currentGridViewFlag;
    // 适配器
    private areaAdapter mAdapter;
    // 回调
    private ViewAreaFilterLinearLayout.ViewAreFilterListener mViewAreFilterListener;

    /**
     * Every constructor delegates to init, so the layout is inflated and bound however the view is
     * created.
     */
    public ViewAreaFilterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewAreaFilterLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ViewAreaFilterLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Runs before any click can arrive: it inflates and binds the views and fills all four lists.
     * The global isShowCountry flag picks the starting state; when it is false, the first queried
     * province becomes the default city and its children the default areas, and the flag is set
     * back to true so the next init starts from the 全国 entry.
     */
    private void init(Context context) {
        this.mContext = context;
        setOrientation(VERTICAL);
        // Inflating with this as parent attaches the layout and returns this, so ButterKnife binds
        // the fields of this view.
        View root = LayoutInflater.from(context).inflate(R.layout.view_area_filter, this);
        // 绑定
        ButterKnife.bind(root);
        // 初始化当前的选择
        currentGridViewFlag = "0";
        // 初始化集合
        proviceList = new ArrayList<>();
        // 分两种情况,一种是显示全国(有第一个条目全国),一种是不显示全国,自然就不用第一个条目
        if (MyAppliction.getInstance().isShowCountry) {
            // 如果进来的时候显示全国,加上全国这个RegionBean
            RegionBean fRegionBean = new RegionBean();
            // Id "0001" is one of the ids onItemClick checks to treat a row as having no lower
            // level.
            fRegionBean.setId("0001");
            fRegionBean.setRegionName("全国");
            proviceList.add(0, fRegionBean);
            // 添加其他的省份
            proviceList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", "0"));
            // 默认就是全国,往子集合中添加
            cityList = new ArrayList<>();
            // The same bean object sits in all three lists, so its selected flag is shared across
            // the tabs.
            cityList.add(fRegionBean);
            areaList = new ArrayList<>();
            areaList.add(fRegionBean);

        } else {
            // 如果进来的时候不显示全国,就把第一个省份作为当前选择的省份
            // 同时把MyAppliction.getInstance().isShowCountry重新设为true
            MyAppliction.getInstance().isShowCountry = true;
            // 从sql获取所有的省份
            proviceList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", "0"));
            // 往子集合中添加
            cityList = new ArrayList<>();
            // get(0) needs the province query to return at least one row; an empty table throws
            // here.
            cityList.add(proviceList.get(0));
            areaList = new ArrayList<>();
            // The area list starts with the direct children of that first province.
            areaList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", cityList.get(0).getId()));
        }
        // 初始显示省份这一级
        list = new ArrayList<>();
        list.addAll(proviceList);
        // The adapter is built over list, and later refreshes rely on refilling list and calling
        // notifyDataSetChanged.
        mAdapter = new areaAdapter(list);
        // 添加适配器
        addAreaGridView(mAdapter);
    }

    ///  所有的按钮点击事件
    @OnClick({R.id.viewAlwaysCity, R.id.provice, R.id.area, R.id.city})
    public void onViewClicked(View view) {
        // Each tab case sets currentGridViewFlag, restyles the tabs so only the tapped one looks
        // checked, and copies the stored list for that level into list. A tap on viewAlwaysCity
        // matches no case and does nothing here. The city and area cases are also reached from
        // onItemClick through callOnClick.
        switch (view.getId()) {
            case R.id.provice:
                // 省,把按钮设置为选中
                currentGridViewFlag = "0";
                // 因为只能选中一个,因此要重置
                resetSelectState();
                // 选择当前
                provice.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_checked_bg));
                provice.setTextColor(Color.parseColor("#FFFFFF"));
                // 设置适配器
                list.clear();
                // The rows are copied into list, so a later clear of list leaves proviceList
                // intact.
                list.addAll(proviceList);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.city:
                // 市,把按钮设置为选中
                currentGridViewFlag = "1";
                resetSelectState();
                // 选择当前
                city.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_checked_bg));
                city.setTextColor(Color.parseColor("#FFFFFF"));
                // 设置适配器
                list.clear();
                list.addAll(cityList);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.area:
                // 县,把按钮设置为选中
                currentGridViewFlag = "2";
                resetSelectState();
                // 选择当前
                area.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_checked_bg));
                area.setTextColor(Color.parseColor("#FFFFFF"));
                // 设置适配器
                list.clear();
                list.addAll(areaList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    // 因为只能选中一个,因此要重置
    private void resetSelectState() {
        // Gives all three tabs the unchecked background and #FE6438 text before the caller
        // highlights one.
        provice.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_unchecked_bg));
        provice.setTextColor(Color.parseColor("#FE6438"));
        city.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_unchecked_bg));
        city.setTextColor(Color.parseColor("#FE6438"));
        area.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.province_unchecked_bg));
        area.setTextColor(Color.parseColor("#FE6438"));
    }

    /**
     * @param data 常驻城市显示数据
     */
    public void addViewAlwaysCityData(List<SeniorDetailBean> data) {
        // The shortcut row only reports choices once this has run, since the listener is installed
        // here.
        viewAlwaysCity.setLinSeniorViewRes("#FE6438", R.drawable.always_city_uncheched, "#FFFFFF",
                R.drawable.ic_radiobutton_center_checked);
        viewAlwaysCity.setTextChildView(4, data);
        viewAlwaysCity.setLinSeniorViewListener(new LinSeniorView.LinSeniorViewListener() {
            @Override
            public void onClick(String string, String str) {
                // Grid rows are unmarked before the shortcut's own choice is reported.
                clearAddressCheck();
                // 给要回调的字符串赋值
                checkStr = string;
                // 全国 is not looked up in the table: a bean with code "000000" is reported with
                // "00" as the filter string.
                if ("全国".equals(string)) {
                    // 选中城市
                    RegionBean item = new RegionBean();
                    item.setRegionName("全国");
                    item.setRegionCode("000000");
                    mViewAreFilterListener.onChecked(item, "00");
                    mViewAreFilterListener.onAfterChooseAll();
                } else {
                    // 获取选择的地区的详细信息
                    List<RegionBean> dataCity_1BySql = new ArrayList<>();
                    // The city is found by its name; get(0) needs the name to exist in region, and
                    // with duplicate names the first row wins.
                    dataCity_1BySql.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE regionName = ?", string));
                    String perentCode = dataCity_1BySql.get(0).getRegionCode();   // 所选地区的编码
                    // The filter string defaults to the city's own code and is replaced by its
                    // parent's code when a parent row exists. Example: a city whose perentId
                    // matches a province row reports that province's regionCode, while a row with
                    // no matching parent keeps its own code.
                    String filtrateRegion = perentCode;
                    List<RegionBean> parentBeanList = new ArrayList<>();
                    parentBeanList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE id = ?", dataCity_1BySql.get(0).getPerentId()));
                    if (!parentBeanList.isEmpty()) {
                        filtrateRegion = parentBeanList.get(0).getRegionCode();
                    }
                    mViewAreFilterListener.onChecked(dataCity_1BySql.get(0), filtrateRegion);
                    mViewAreFilterListener.onAfterChooseAll();
                }
            }
        });
    }

    /**
     * 添加省市县区域
     *
     * @param adapter
     */
    private void addAreaGridView(ListAdapter adapter) {
        // Installs the adapter and the single item listener that drives the picker; the listener
        // reads list at tap time, so position indexes the level now shown.
        areaGridView.setAdapter(adapter);
        areaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any grid tap resets the shortcut row.
                viewAlwaysCity.clean();
                // At province level the tapped row decides both lower lists: ids 1, 18, 791 and
                // 2234 get a city list holding only themselves and an area list of their children;
                // 3217, 3218, 3219 and the 0001 全国 entry get both lists holding just the row; any
                // other province gets its children as cities and the first city's children as
                // areas.
                if ("0".equals(currentGridViewFlag)) {
                    // 如果当前选择的是省
                    if ("1".equals(list.get(position).getId()) || "18".equals(list.get(position).getId())
                            || "791".equals(list.get(position).getId()) || "2234".equals(list.get(position).getId())) {
                        // 点击直辖市,就需要给市上面的集合赋值
                        cityList.clear();
                        areaList.clear();
                        cityList.add(list.get(position));
                        // 二级城市肯定没有,显示区县,需要设置区县对象的区县集合
                        areaList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", cityList.get(0).getId()));
                    } else if ("3217".equals(list.get(position).getId()) || "3218".equals(list.get(position).getId()) || "3219".equals(list.get(position).getId())
                            || "0001".equals(list.get(position).getId())) {
                        // 如果点击的是港澳台或者是全国
                        cityList.clear();
                        areaList.clear();
                        cityList.add(list.get(position));
                        // 没有下级,市和区县都显示当前条目
                        areaList.add(list.get(position));
                    } else {
                        cityList.clear();
                        areaList.clear();
                        cityList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", list.get(position).getId()));
                        // 按照第一个城市选择区域
                        areaList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", cityList.get(0).getId()));
                    }
                } else if ("1".equals(currentGridViewFlag)) {
                    // 如果当前选择的是市
                    // 如果点击的是港澳台或者是全国
                    if ("3217".equals(list.get(position).getId()) || "3218".equals(list.get(position).getId()) || "3219".equals(list.get(position).getId())
                            || "0001".equals(list.get(position).getId())) {
                        // At city level only areaList changes; the ids with no lower level put the
                        // row itself in the area list.
                        areaList.clear();
                        areaList.add(list.get(position));
                    } else {
                        areaList.clear();
                        areaList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE perentId = ?", list.get(position).getId()));
                    }
                }
                // Selection is exclusive within the shown level: every row is unmarked, then the
                // tapped one is marked.
                for (RegionBean item : list) {
                    item.setSelected(false);
                }
                list.get(position).setSelected(true);
                // 给要回调的字符串赋值
                checkStr = list.get(position).getRegionName();
                mAdapter.notifyDataSetChanged();
                // 全国 reports the fixed "000000" bean and finishes at once without moving to
                // another tab.
                if ("全国".equals(list.get(position).getRegionName())) {
                    // 选中城市
                    RegionBean item = new RegionBean();
                    item.setRegionName("全国");
                    item.setRegionCode("000000");
                    mViewAreFilterListener.onChecked(item, "00");
                    mViewAreFilterListener.onAfterChooseAll();
                } else {
                    // 所选地区的编码
                    String perentCode = list.get(position).getRegionCode();
                    // As in the shortcut listener, the parent's regionCode is reported when a
                    // parent row exists, else the row's own code.
                    String filtrateRegion = perentCode;
                    List<RegionBean> parentBeanList = new ArrayList<>();
                    parentBeanList.addAll(Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE id = ?", list.get(position).getPerentId()));
                    if (!parentBeanList.isEmpty()) {
                        filtrateRegion = parentBeanList.get(0).getRegionCode();
                    }
                    mViewAreFilterListener.onChecked(list.get(position), filtrateRegion);
                    // After reporting, a province tap opens the city tab and a city tap opens the
                    // area tab; callOnClick fires the tab's click listener, which reaches
                    // onViewClicked and shows the lists rebuilt above. Only an area-level tap
                    // reports onAfterChooseAll. Example: a province tap with flag "0" reports the
                    // province, then the city tab appears and the flag becomes "1".
                    if ("0".equals(currentGridViewFlag)) {
                        city.callOnClick();
                    } else if ("1".equals(currentGridViewFlag)) {
                        area.callOnClick();
                    } else if ("2".equals(currentGridViewFlag)) {
                        if (mViewAreFilterListener != null) {
                            // 选择完毕,回调
                            mViewAreFilterListener.onAfterChooseAll();
                        }
                    }
                }
            }
        });
    }

    /**
     * 按照常驻城市选择时候调用此方法清除地址选择的选中情况
     */
    public void clearAddressCheck() {
        // Unmarks the rows of the level now shown, which are the same bean objects held by the
        // stored level list, resets the shortcut row and redraws the grid.
        ZMKMLog.i("tag", "重置");
        for (RegionBean item : list) {
            item.setSelected(false);
        }
        viewAlwaysCity.clean();
        mAdapter.notifyDataSetChanged();
    }


    /// 选择回调
    public interface ViewAreFilterListener {
        /**
         * onChecked receives the chosen bean and the filter string: the parent's code, the bean's
         * own code when there is no parent, or "00" for 全国. onAfterChooseAll marks a finished
         * choice: after 全国, after a shortcut tap, or after an area-level tap.
         */
        void onChecked(RegionBean currentFRegionBean, String str);
        void onAfterChooseAll();
    }

    /**
     * Set before the user can tap: the selection paths call the listener without a null check
     * except at area level.
     */
    public void setViewAreFilterListener(ViewAreFilterListener viewAreFilterListener) {
        mViewAreFilterListener = viewAreFilterListener;
    }

    /**
     * @return 返回选择地址的字符串
     */
    public String getCheckItem() {
        // Holds the name of the last tapped row or shortcut, empty until one is chosen.
        return this.checkStr;
    }

    /**
     * @return 返回选择条件的字符串
     */
    public String getVaule() {
        return this.value;
    }
}
