/*
 * Fills each language row from a LanguageBean: name text, icon drawable, and a check icon whose
 * selected state mirrors isSelected. Taps on the check icon go to the adapter's child-click
 * listener.
 */
package com.hc.neo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hc.neo.R;
import com.hc.neo.bean.LanguageBean;

import java.util.List;

public class LanguageListAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    private Context mContext;

    public LanguageListAdapter(int layoutResId, List<LanguageBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_str, item.language);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The selected state is set on every bind, so a reused row never keeps another row's
        // check.
        ivCheck.setSelected(item.isSelected);
        ivIcon.setImageResource(item.icon);
        helper.addOnClickListener(R.id.iv_check);
    }
}
