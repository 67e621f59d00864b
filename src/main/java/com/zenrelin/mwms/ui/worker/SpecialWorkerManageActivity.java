/*
 * Shows a special-worker management screen with a title, a list, and a pie chart with its legend.
 * initViews gives the list adapter three entries. It then builds three parallel five-element
 * arrays of counts, labels and colors and passes them to the chart. The legend is built from the
 * same labels and colors, one NameBean per index, so chart entry i and legend row i share a label
 * and color. Tapping the back row closes the screen.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.NameGridViewAdapter;
import com.zenrelin.mwms.adapters.SpecialWorkerManageListAdapter;
import com.zenrelin.mwms.beans.NameBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.AnimationPercentPieView;

import java.util.ArrayList;
import java.util.List;

public class SpecialWorkerManageActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_special_worker_team_name)
    TextView mTvSpecialWorkerTeamName;
    @BindView(R.id.tv_special_worker_person_number)
    TextView mTvSpecialWorkerPersonNumber;
    @BindView(R.id.tv_special_worker_type_number)
    TextView mTvSpecialWorkerTypeNumber;
    @BindView(R.id.lv_special_worker_manage_list)
    ListView mLvSpecialWorkerManageList;
    @BindView(R.id.app_special_worker_chart)
    AnimationPercentPieView mAppSpecialWorkerChart;
    @BindView(R.id.lv_special_worker_manage_legend)
    ListView mLvSpecialWorkerManageLegend;

    /**
     * Created in initViews from the same label and color arrays that feed the chart.
     */
    NameGridViewAdapter mNameGridViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_worker_manage;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.special_worker_manage));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Three entries go to the list adapter. The chart data below is built separately and does
        // not use this list.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        SpecialWorkerManageListAdapter specialWorkerManageListAdapter =
                new SpecialWorkerManageListAdapter(this, list);
        mLvSpecialWorkerManageList.setAdapter(specialWorkerManageListAdapter);

        // The count, label and color arrays are parallel, so index i describes one chart entry.
        // For example, index 2 pairs count 3 with label 三 and color #f0f000. All three arrays must
        // keep the same length.
        int[] itemNumberData = new int[5];
        itemNumberData[0] = 1;
        itemNumberData[1] = 2;
        itemNumberData[2] = 3;
        itemNumberData[3] = 4;
        itemNumberData[4] = 5;

        String[] dataString = new String[5];
        dataString[0] = "一";
        dataString[1] = "二";
        dataString[2] = "三";
        dataString[3] = "四";
        dataString[4] = "五";

        int[] colorData = new int[5];
        colorData[0] = Color.parseColor("#ff0000");
        colorData[1] = Color.parseColor("#f00f00");
        colorData[2] = Color.parseColor("#f0f000");
        colorData[3] = Color.parseColor("#f0000f");
        colorData[4] = Color.parseColor("#f000f0");

        mAppSpecialWorkerChart.setData(itemNumberData, dataString, colorData);

        // The loop is bounded by colorData.length. If dataString is shorter than colorData, this
        // throws ArrayIndexOutOfBoundsException.
        List<NameBean> arrayList = new ArrayList<>();
        for (int i = 0; i < colorData.length; i++) {
            NameBean nameBean = new NameBean();
            nameBean.setColor(colorData[i]);
            nameBean.setName(dataString[i]);
            arrayList.add(nameBean);
        }


        mNameGridViewAdapter = new NameGridViewAdapter(this, arrayList);
        mLvSpecialWorkerManageLegend.setAdapter(mNameGridViewAdapter);
    }

    /**
     * Opens this screen with an empty Bundle, and the activity reads no extras.
     */
    public static void navSpecialWorkerManage (Context context) {
        UIHelper.openActivityWithBundle(context, SpecialWorkerManageActivity.class, new Bundle());
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
