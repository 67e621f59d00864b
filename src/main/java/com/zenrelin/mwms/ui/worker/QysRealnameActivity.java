/*
 * Runs the real-name check in a web page. With a worker id, initViews first asks for the worker
 * detail and keeps the phone, and only then asks for the page address. Without one it asks for the
 * address at once. The page's id is stored and its address is loaded into the WebView, and the
 * confirm button then asks for the result with that id.
 */
package com.zenrelin.mwms.ui.worker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.QysRealnameUrlBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.QysRealnameContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.QysRealnamePresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

/**
 * Function:契约锁实名认证
 * Asks for the worker's real-name page (with the worker's phone from the detail), shows it, and
 * once the worker is done asks for the result. A passed check returns RESULT_OK.
 */
public class QysRealnameActivity extends RxBaseActivity implements QysRealnameContract.View,
        WorkerMyInfoDetailsContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qys_realname_name)
    TextView tvQysRealnameName;
    @BindView(R.id.wv_qys_realname)
    WebView wvQysRealname;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Created in initViews before either load, since loadWorkerDetailSuccess calls it.
     */
    private QysRealnamePresenter mQysRealnamePresenter;
    private int workerId = 0;
    /**
     * Stays null when the worker id is zero or the detail has no data, and the presenter then
     * reads null through getPhone.
     */
    private String mPhone;
    /**
     * Empty until the page address arrives, so a confirm before that asks for the result with an
     * empty id.
     */
    private String mAuthId = "";

    /**
     * From an activity the screen is started for request 0, whose RESULT_OK closes the entry
     * steps (WorkerEntryActivity.onActivityResult).
     */
    public static void navQysRealNameActivity(Context context, int workerId, String workerName) {
        Bundle extras = new Bundle();
        extras.putInt("workerId", workerId);
        extras.putString("workerName", workerName);
        if (context instanceof Activity) {
            // Other contexts open without a result, so no caller learns that the check passed.
            UIHelper.openActivityWithBundleForResult((Activity) context, QysRealnameActivity.class, extras, 0);
        } else {
            UIHelper.openActivityWithBundle(context, QysRealnameActivity.class, extras);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qys_realname;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.qys_realname_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Zero when the extra is missing, which takes the direct branch below.
        workerId = getIntent().getIntExtra("workerId", 0);
        tvQysRealnameName.setText(getIntent().getStringExtra("workerName"));
        wvQysRealname.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of passing them to
        // a browser.
        wvQysRealname.setWebViewClient(new WebViewClient());
        mQysRealnamePresenter = new QysRealnamePresenter(this);
        // The page is asked for once the detail has given the phone; without a worker the
        // presenter says so.
        if (workerId == 0) {
            mQysRealnamePresenter.actionLoadRealnameUrl();
        } else {
            // This presenter is not kept; its result arrives through loadWorkerDetailSuccess or
            // loadWorkerDetailError.
            new WorkerMyInfoMyPresenter(this).actionLoadWorkerDetail();
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.rl_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_confirm:
                mQysRealnamePresenter.actionLoadRealnameResult();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getAuthId() {
        return mAuthId;
    }

    @Override
    public int getWorkerId() {
        return workerId;
    }

    /**
     * Returns the same value as getWorkerId, for the detail contract's getter.
     */
    @Override
    public int getWorkerID() {
        return workerId;
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean bean) {
        if (bean.getData() != null) {
            mPhone = bean.getData().getCellPhone();
        }
        // Runs even when the detail has no data, in which case the phone stays null.
        mQysRealnamePresenter.actionLoadRealnameUrl();
    }

    @Override
    public void loadWorkerDetailError(String errorCode, String errorMsg) {
        // A failed detail stops the flow, and the page address is never asked for.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadRealnameUrlSuccess(QysRealnameUrlBean bean) {
        if (bean.getData() != null) {
            mAuthId = bean.getData().getId();
            // A response without data leaves the page blank and the id empty.
            wvQysRealname.loadUrl(bean.getData().getUrl());
        }
    }

    @Override
    public void loadRealnameUrlError(int code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadRealnameResultSuccess(SimpleBean bean) {
        ToastUtils.showShort("实名认证成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A failed check only shows the message, and the page stays open for another try.
     */
    @Override
    public void loadRealnameResultError(int code, String message) {
        ToastUtils.showShort(message);
    }
}
