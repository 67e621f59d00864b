/*
 * Shows a fixed QR code image bundled with the app under a title and closes when the back area or
 * the finish button is pressed. It needs no extras, so navQrCodeShowActivity opens it with no
 * bundle.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.utils.UIHelper;

public class QrCodeShowActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_qr_code_img)
    ImageView mIvQrCodeImg;
    @BindView(R.id.btn_qr_code_show_finish)
    Button mBtnQrCodeShowFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_show;
    }

    @Override
    public void initToolBar() {
        // The title is set here instead of in initViews; both run on views that the binding has
        // already filled.
        mTvTitle.setText(getResources().getText(R.string.qr_code_show));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The image is a static mipmap resource, so every launch shows the same code.
        mIvQrCodeImg.setImageResource(R.mipmap.train_qr);
    }

    @Override
    public void initEvent() {

    }

    public static void navQrCodeShowActivity(Context context){
        UIHelper.openActivity(context, QrCodeShowActivity.class);
    }

    @OnClick({R.id.rl_back, R.id.btn_qr_code_show_finish})
    public void onViewClicked(View view) {
        // Both ids lead to finish, so the two controls behave the same way.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_qr_code_show_finish:
                finish();
                break;
        }
    }
}
