/*
 * Fills each timer row from a TimerBean: weekday label, on and off times, and repeat and use icons
 * whose selected state mirrors the bean's flags. Five child views report taps through the
 * adapter's child-click listener, which tells them apart by view id.
 */
package com.hc.neo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.neo.R;
import com.hc.neo.bean.TimerBean;

import java.util.List;

public class TimerListAdapter extends BaseQuickAdapter<TimerBean, BaseViewHolder> {
    private Context mContext;

    public TimerListAdapter(int layoutResId, List<TimerBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimerBean item) {
        helper.setText(R.id.tv_week, item.week);
        // A null time is shown as empty text.
        helper.setText(R.id.tv_turn_on_time, item.turnOnTime == null ? "" : item.turnOnTime);
        helper.setText(R.id.tv_turn_off_time, item.turnOffTime == null ? "" : item.turnOffTime);

        ImageView ivRepeat = helper.getView(R.id.iv_repeat);
        ImageView ivUse = helper.getView(R.id.iv_use);

        ivRepeat.setSelected(item.isRepeat);
        ivUse.setSelected(item.isUse);
        helper.addOnClickListener(R.id.tv_turn_on_time, R.id.tv_turn_off_time, R.id.iv_repeat, R.id.iv_use, R.id.tv_use);
    }

}
