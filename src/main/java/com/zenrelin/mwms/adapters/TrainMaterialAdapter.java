package com.zenrelin.mwms.adapters;

import android.content.Context;

import com.zenrelin.mwms.beans.TrainMaterialBean;

import java.util.List;

/**
 * 培训资料视频列表适配器: TrainDetailAdapter's "视频N" rows for a material list.
 */
public class TrainMaterialAdapter extends TrainDetailAdapter {

    public TrainMaterialAdapter(Context context, List<TrainMaterialBean.DataBean> data) {
        super(context, data);
    }
}
