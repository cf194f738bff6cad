/*
 * Shows a list of managed cars in a RecyclerView, one row per ManagerCarBean. Each row has driver,
 * plate, brand, price, loan and insurance text, three action icons and a notice view of upcoming
 * dates. Rows are created by onCreateNormalViewHolder and filled by bindNormalViewHolder, which
 * reads the bean at the row's position from the inherited dataList. Edit and one-key-look taps are
 * forwarded with the bean id to a ManagerItemCallBack set through setManagerItemClick, while the
 * phone icon dials the driver number directly. Each bind builds a fresh reminder list from the
 * bean and hands it to the row's ENoticeView.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.bean.MangerEnoticeBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ENoticeView;

import java.util.ArrayList;
import java.util.List;

public class ManagerFragmentAdapter extends BaseAdapter<ManagerCarBean> {

    /**
     * Receiver of row taps. It may stay null, and then the click listener ignores every tap, the
     * phone icon included.
     */
    ManagerItemCallBack managerItemClick;

    /**
     * Holds the views of one row. ButterKnife.bind in the constructor fills the annotated fields,
     * so each id must exist in layout_adapter_manager_car.
     */
    class ManagerFragmentHolder extends NormalHolder {

        @BindView(R.id.textvDriverName)
        TextView textvDriverName;
        @BindView(R.id.textvCarPlate)
        TextView textvCarPlate;
        @BindView(R.id.textvCarBrand)
        TextView textvCarBrand;
        @BindView(R.id.textvCarAmountofMoney)
        TextView textvCarAmountofMoney;
        @BindView(R.id.textvCarLoanMoney)
        TextView textvCarLoanMoney;
        @BindView(R.id.textvPayStrongDisk)
        TextView textvPayStrongDisk;

        @BindView(R.id.imagevCallPhone)
        ImageView imagevCallPhone;
        @BindView(R.id.imageEdit)
        ImageView imageEdit;
        @BindView(R.id.imageOnkeyLook)
        ImageView imageOnkeyLook;

        @BindView(R.id.enoticeview)
        ENoticeView enoticeview;

        public ManagerFragmentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every normal row uses the same layout. Passing the parent
        // with attachToRoot false gives the row the parent's layout params and leaves the
        // attaching to the RecyclerView.
        return new ManagerFragmentHolder(
                LayoutInflater.from(MyAppliction.getMContext())
                        .inflate(R.layout.layout_adapter_manager_car, parent, false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        // Holders of any other type are left untouched.
        if (baseHolder instanceof ManagerFragmentHolder) {
            final ManagerFragmentHolder holder = (ManagerFragmentHolder) baseHolder;
            final ManagerCarBean bean = dataList.get(position);
            final String phoneNumber = bean.getDriverTel();
            // One listener serves all three icons and tells them apart by identity. It is built on
            // every bind and captures this bind's bean and phone number, so a recycled holder
            // never acts on the bean it showed before.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (managerItemClick != null) {
                        if (view == holder.imagevCallPhone) {
                            Utils.getInstance().CallPhone(phoneNumber);
                        } else if (view == holder.imageEdit) {
                            managerItemClick.onEditClick(bean.getId());
                        } else if (view == holder.imageOnkeyLook) {
                            managerItemClick.onOneKeyLookClick(bean.getId());
                        }
                    }
                }
            };
            holder.imagevCallPhone.setOnClickListener(clickListener);
            holder.imageEdit.setOnClickListener(clickListener);
            holder.imageOnkeyLook.setOnClickListener(clickListener);

            // Concatenating with an empty string turns a null getter result into the text "null"
            // instead of passing null to setText.
            holder.textvDriverName.setText("" + bean.getDriverName());
            holder.textvCarPlate.setText("" + bean.getDriverCarNumber());
            holder.textvCarBrand.setText("" + bean.getDriverCarBrand());
            // The price gets the 万 unit appended, so a car money of 12 shows as "12万".
            holder.textvCarAmountofMoney.setText(bean.getCarMoney() + "万");
            // An empty or null loan amount shows the no-loan text instead of an amount.
            if (TextUtils.isEmpty(bean.getLoanMoney())) {
                holder.textvCarLoanMoney.setText("无贷款");
            } else {
                holder.textvCarLoanMoney.setText(bean.getLoanMoney() + "万");
            }
            holder.textvPayStrongDisk.setText("" + bean.getCarInsuranceTime());

            // Built anew on each bind and captured by the notice adapter below, which reads it for
            // its count and its rows. Reminders show in the order they are added here.
            final List<MangerEnoticeBean> enoticeBeans = new ArrayList<>();
            // The null check comes first because comparing a null boxed value with 1 would unbox
            // it and throw. Only a value of exactly 1 adds the repayment reminder, which then sits
            // before all the others.
            if (bean.getDriverIsLoan() != null && bean.getDriverIsLoan() == 1) {
                enoticeBeans.add(new MangerEnoticeBean("还款日", bean.getRemain(), "还有" + bean.getRepaymentDay() + "天", "贷款:" + bean.getSignTime()));
            }
            // Each remaining-days string must parse as an int. The threshold is inclusive: "30"
            // adds a reminder and "31" does not. If a parse fails, only that reminder is skipped
            // and the later checks still run. The order of the checks is the display
            // order.
            try {
                if (isDue(bean.getRemainCarInsuranceTime())) {
                    enoticeBeans.add(new MangerEnoticeBean("续保日", bean.getRepaymentDayCarInsuranceTime(), "还有" + bean.getRemainCarInsuranceTime() + "天", "交强险：" + bean.getCarInsuranceTime()));
                }
                if (isDue(bean.getRemainCarCommercialTime())) {
                    enoticeBeans.add(new MangerEnoticeBean("续保日", bean.getRepaymentDayCarCommercialTime(), "还有" + bean.getRemainCarCommercialTime() + "天", "商业险：" + bean.getCarCommercialTime()));
                }
                if (isDue(bean.getRemainCarYearCheckTime())) {
                    enoticeBeans.add(new MangerEnoticeBean("年检日", bean.getRepaymentDayCarYearCheckTime(), "还有" + bean.getRemainCarYearCheckTime() + "天", "年检：" + bean.getCarYearCheckTime()));
                }
                if (isDue(bean.getRemainCarGpsDeadline())) {
                    enoticeBeans.add(new MangerEnoticeBean("审查日", bean.getRepaymentDayCarGpsDeadline(), "还有" + bean.getRemainCarGpsDeadline() + "天", "GPS日期：" + bean.getCarGpsDeadline()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new adapter is set on every bind, so the notice view always reflects the current
            // bean. When no reminder is due, the count is zero.
            holder.enoticeview.setAdapter(new ENoticeView.NoticeAdapter() {
                @Override
                public int getCount() {
                    return enoticeBeans.size();
                }

                @Override
                public View getView(Context context, int position) {
                    // Each call inflates a fresh row with no parent and no recycling, then fills
                    // its four texts from the reminder at that position.
                    View v = View.inflate(context, R.layout.layout_adapter_manager_time, null);
                    TextView repayDayView = (TextView) v.findViewById(R.id.textvRepayDay);
                    TextView repaySurplusDayView = (TextView) v.findViewById(R.id.textvRepaySurplusDay);
                    TextView loanTimeView = (TextView) v.findViewById(R.id.textvloanTime);
                    TextView typeView = (TextView) v.findViewById(R.id.textvType);

                    typeView.setText(enoticeBeans.get(position).getType());
                    repayDayView.setText(enoticeBeans.get(position).getTime());
                    repaySurplusDayView.setText(enoticeBeans.get(position).getRestTime());
                    loanTimeView.setText(enoticeBeans.get(position).getBuyTime());
                    return v;
                }
            });


        }
    }

    /**
     * Decides whether a remaining-days string falls within the reminder window of 30 days or
     * fewer. Zero and negative values also pass, so "-2" counts as due. A null or non-numeric
     * string fails to parse, logs the stack trace and returns false.
     */
    private static boolean isDue(String remainDays) {
        try {
            return Integer.parseInt(remainDays) <= 30;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces any previous receiver. Passing null stops all tap handling.
     */
    public void setManagerItemClick(ManagerItemCallBack managerItemClick) {
        this.managerItemClick = managerItemClick;
    }

    /**
     * Each method receives one argument, the bean id, packed into the varargs array.
     */
    public interface ManagerItemCallBack {
        void onEditClick(Object... params);

        void onOneKeyLookClick(Object... params);
    }
}
