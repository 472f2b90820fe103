/*
 * Fills each device row of a BaseQuickAdapter list from a DeviceBean: an icon by device type, the
 * address, signal strength with a "db" suffix, and a button labelled by connection state. The
 * Context is kept only to look up those label strings.
 */
package com.hc.neo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.neo.R;
import com.hc.neo.bean.DeviceBean;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    private Context mContext;

    public DeviceListAdapter(int layoutResId, List<DeviceBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // Type 1 gets wind_machine; any other value, such as 2, gets water_machine.
        helper.setImageResource(R.id.iv_device_icon, item.deviceType == 1 ? R.drawable.wind_machine : R.drawable.water_machine);
        helper.setText(R.id.tv_device_code, item.deviceAddress);
        helper.setText(R.id.tv_rssi, item.rssi + "db");
        helper.addOnClickListener(R.id.tv_btn);
        // Any state besides 2 and 3, including 0, shows the connect label.
        if (item.state == 2) {
            helper.setText(R.id.tv_btn, mContext.getString(R.string.connecting));
        } else if (item.state == 3) {
            helper.setText(R.id.tv_btn, mContext.getString(R.string.connect_success));
        } else {
            helper.setText(R.id.tv_btn, mContext.getString(R.string.connect_device));
        }
    }
}
