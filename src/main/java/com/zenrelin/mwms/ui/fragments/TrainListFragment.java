/*
 * Shows the training list and starts a training session for a chosen item, keeping a live AMap
 * location fix so the begin request can carry a position and address. init starts location
 * updates, binds an adapter to an empty list, asks TrainListPresenter to load rows, and creates
 * TrainingBeginPresenter; rows arrive through loadTrainListSuccess. toBeginTraining stores the id
 * and title, the begin presenter reads its inputs back through getTrainId, getLocation and
 * getAddress, and loadTrainingBeginSuccess routes to sign-up or study by the returned state. The
 * location client lives from init until onDestroyView stops and releases it.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TrainListAdapter;
import com.zenrelin.mwms.beans.TrainListBean;
import com.zenrelin.mwms.beans.TrainingBeginBean;
import com.zenrelin.mwms.ui.contract.TrainListContract;
import com.zenrelin.mwms.ui.contract.TrainingBeginContract;
import com.zenrelin.mwms.ui.presenter.TrainListPresenter;
import com.zenrelin.mwms.ui.presenter.TrainingBeginPresenter;
import com.zenrelin.mwms.ui.train.SignUpActivity;
import com.zenrelin.mwms.ui.train.TrainDetailActivity;
import com.zenrelin.mwms.ui.train.TrainMaterialActivity;
import com.zenrelin.mwms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训列表
 */

public class TrainListFragment extends BaseFragment implements TrainListContract.View, TrainingBeginContract.View {
    @BindView(R.id.lv_train_list)
    ListView mLvTrainList;
    private TrainListPresenter mTrainListPresenter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<TrainListBean.DataBean> mTrainList;
    private TrainListAdapter mTrainListAdapter;
    private TrainingBeginPresenter mTrainingBeginPresenter;
    /**
     * Id of the last item passed to toBeginTraining or toTrainingDetail, read back through
     * getTrainId.
     */
    private int mTrainId;
    /**
     * Longitude and latitude joined as "lon,lat", e.g. 116.4 and 39.9 give "116.4,39.9"; null
     * until the first successful fix.
     */
    private String mLocation;
    private String mAddress;
    /**
     * Title of the item being begun, reused when opening the sign-up or material screen.
     */
    private String mTitle;
    private AMapLocationClient mLocationClient;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Location updates start before any training can be begun, so mLocation and mAddress may
        // already be filled when the begin request reads them.
        initLocation();
        mTrainList = new ArrayList<>();
        mTrainListAdapter = new TrainListAdapter(this, mTrainList);
        mLvTrainList.setAdapter(mTrainListAdapter);
        mTrainListPresenter = new TrainListPresenter(this);
        mTrainListPresenter.actionLoadTrainList();

        mTrainingBeginPresenter = new TrainingBeginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_list;
    }

    public void toBeginTraining(int trainId, String address, String title) {
        mTrainId = trainId;
        mTitle = title;
        // The begin presenter takes no arguments; the id and position it needs are exposed through
        // getTrainId, getLocation and getAddress, so mTrainId must be set before this call.
        mTrainingBeginPresenter.actionTrainingBegin();
    }

    public void toTrainingDetail(int trainId, String address, String title) {
        mTrainId = trainId;
        TrainDetailActivity.navTrainDetailActivity(getActivity(), trainId, address, title);
    }

    private void initLocation() {
        AMapLocationClient locationClient = new AMapLocationClient(getActivity());
        mLocationClient = locationClient;
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        locationOption.setNeedAddress(true);
        // Continuous mode: the listener keeps refreshing the stored position until onDestroyView
        // stops the client.
        locationOption.setOnceLocation(false);//设置是否只定位一次
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null result or a non-zero error code leaves the previous location and address
                // untouched.
                if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                    return;
                }
                mLocation = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
                mAddress = amapLocation.getAddress();
            }
        });
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void loadTrainListSuccess(TrainListBean data) {
        List<TrainListBean.DataBean> mData = data.getData();
        // A null or empty result keeps the current rows on screen instead of clearing them.
        if (mData != null && mData.size() > 0) {
            mTrainList.clear();
            mTrainList.addAll(mData);
            mTrainListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadTrainListError(int code, String msg) {
        showMessage(msg);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getTrainId() {
        return mTrainId;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }


    @Override
    public void loadTrainingBeginSuccess(TrainingBeginBean data) {
        // Only states 0 and 1 lead anywhere, and any other state leaves the user on the list;
        // state 0 opens sign-up with the latest fixed address, state 1 opens the material for the
        // returned record.
        TrainingBeginBean.DataBean mData = data.getData();
        int state = mData.getState();
        int recordId = mData.getRecordId();
        switch (state) {
            case 0:   //去报名
                SignUpActivity.navSignUpActivity(getActivity(), recordId, mAddress, mTitle);
                break;
            case 1:   //去学习
                TrainMaterialActivity.navTrainMaterialActivity(getActivity(), recordId, mTitle);
                break;
        }
    }

    @Override
    public void loadTrainingBeginError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        // Stops updates and releases the client; nulling the field makes a repeated call skip this
        // block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }
}
