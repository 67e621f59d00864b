/*
 * Screen where the user types the current password and a new one twice, then submits the change
 * through a ChangePasswordPresenter. The presenter is given this activity as its view, and the
 * activity exposes the three typed values through getOldPwd, getPwd1 and getPwd2. initViews
 * creates the presenter, and it is invoked only when the change-password button is clicked. The
 * result comes back through chagePasswordSuccess, which opens a dialog whose two close controls
 * both end the screen, or through chagePasswordError, which shows a toast. The view fields are
 * assigned by ChangePasswordActivity_ViewBinding.
 */
package com.zenrelin.mwms.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.ChangePasswordContract;
import com.zenrelin.mwms.ui.presenter.ChangePasswordPresenter;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

public class ChangePasswordActivity extends RxBaseActivity implements ChangePasswordContract.View {


    @BindView(R.id.old_pwd)
    EditText mOldPwd;
    @BindView(R.id.pwd1)
    EditText mPwd1;
    @BindView(R.id.pwd2)
    EditText mPwd2;
    @BindView(R.id.btn_change_password)
    Button mBtnChangePassword;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Assigned in initViews and dereferenced in onViewClicked, so initViews must run before the
     * button can be clicked.
     */
    private ChangePasswordContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initToolBar() {
        // The title comes from a string resource, and tvTitle must already be bound when this
        // runs.
        tvTitle.setText(getResources().getText(R.string.update_pass_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    public String getOldPwd() {
        // Returns the raw field text with no trimming, so an empty field gives an empty string
        // rather than null; getPwd1 and getPwd2 behave the same way.
        return mOldPwd.getText().toString();
    }

    @Override
    public String getPwd1() {
        return mPwd1.getText().toString();
    }

    public static void navToChangePassword(Context context){
        // The activity reads no extras, so an empty Bundle is enough.
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, ChangePasswordActivity.class, bundle);
    }

    @Override
    public String getPwd2() {
        return mPwd2.getText().toString();
    }

    @Override
    public void chagePasswordSuccess(SimpleBean simpleBean) {
        // The SimpleBean is not read: any success response leads to the same dialog.
        showExitDialog();
    }

    @Override
    public void chagePasswordError(int erroCode, String errorMsg) {
        // Shows one fixed message; neither erroCode nor errorMsg reaches the user.
        Toast.makeText(this,"密码修改失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.btn_change_password, R.id.rl_back})
    public void onViewClicked(View view) {
        // Both bound views send their clicks here, and an id matching neither case does nothing.
        switch (view.getId()) {
            case R.id.btn_change_password:
                // No values are passed in. The presenter was built with this view, which exposes
                // the field contents through the getters above.
                presenter.actionChagePassword();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
    }

    public void showExitDialog(){
        // Declared final so both anonymous listeners below can capture it and dismiss it.
        final SuccessDialog dialog=new SuccessDialog(this);
        dialog.setTip("密码修改成功!");
        dialog.setButtonText("确定");
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                // Finishes the activity and dismisses the dialog, so closing the dialog also
                // leaves the screen.
                ChangePasswordActivity.this.finish();
                dialog.dismiss();
            }
        });

        // The text button has the same effect as the close icon: the screen finishes and the
        // dialog is dismissed.
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View v) {
                ChangePasswordActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
