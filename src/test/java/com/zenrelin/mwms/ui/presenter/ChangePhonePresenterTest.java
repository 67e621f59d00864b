/*
 * Drives the phone-change presenter through a hand-written view double. Before each call the test
 * sets the typed phone on the view, then calls actionChagePhone and reads what the presenter
 * reported back through the view's callbacks, or what the server store now holds. The three calls
 * run in order on one presenter after a login, and each call overwrites view.message, so each
 * check reads only the latest report.
 */
package com.zenrelin.mwms.ui.presenter;

import static org.junit.Assert.assertEquals;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.ChangePhoneContract;

import org.junit.Test;

public class ChangePhonePresenterTest extends AppTestBase {

    /** A caller of the presenter: the phone typed, the worker, what comes back. */
    private static class PhoneView implements ChangePhoneContract.View {
        String phone;
        String message;
        boolean changed;

        @Override
        public String getUserPhone() {
            return phone;
        }

        @Override
        public int getWorkerId() {
            // The worker id is fixed at 1001, which is the store row the last assertion reads
            // back.
            return 1001;
        }

        @Override
        public void chagePhoneSuccess(SimpleBean simpleBean) {
            changed = true;
        }

        @Override
        public void chagePhoneError(int state, String message) {
            this.message = message;
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showMessage(String message) {
            this.message = message;
        }
    }

    @Test
    public void checksThePhoneThenStoresIt() {
        login("13800000001", "123456");
        PhoneView view = new PhoneView();
        ChangePhonePresenter presenter = new ChangePhonePresenter(view);

        view.phone = "12345678901";
        presenter.actionChagePhone();
        // No wait comes before this assertion, so a malformed number must be reported before
        // actionChagePhone returns.
        assertEquals("手机号错误，请输入正确手机号！", view.message);

        view.phone = "13800000002";
        presenter.actionChagePhone();
        // A number that is already registered is refused only after a server round trip, hence the
        // wait.
        waitUntil(() -> "该手机号已被使用".equals(view.message));

        view.phone = "13912345678";
        presenter.actionChagePhone();
        waitUntil(() -> view.changed);
        // The stored CellPhone of worker 1001 proves the accepted number reached the server.
        assertEquals("13912345678", server.store().worker(1001).get("CellPhone").getAsString());
    }
}
