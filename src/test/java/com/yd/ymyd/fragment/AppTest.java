/*
 * Robolectric tests that drive the real activities and fragments against StubServer on port 8765;
 * that port must agree with R.string.base_url. Requests run on OkHttp's threads, while HttpUtil
 * posts replies to the main looper, so each step calls settle before checking anything. Logging in
 * goes through a real LoginActivity, so SPrefUtil is filled the same way the app fills it.
 */
package com.yd.ymyd.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.yd.common.PrefsUtil;
import com.yd.common.utils.HttpUtil;
import com.yd.common.utils.SPrefUtil;
import com.yd.stub.StubServer;
import com.yd.ymyd.R;
import com.yd.ymyd.activity.*;
import com.yd.ymyd.activity.account.LoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each test starts MainActivity on a fresh server stand-in at R.string.base_url. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private StubServer server;
    private ActivityController<MainActivity> app;
    private Intent next;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(8765);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the replies of the requests in flight, and a layout. */
    private static void settle() throws Exception {
        // The loop repeats because running the looper can deliver a reply whose handler sends a
        // new request, as the delete reply does when it reloads the shelf.
        do {
            while (HttpUtil.CLIENT.dispatcher().runningCallsCount() > 0) {
                // OkHttp counts a call as running until its callback has returned. Since
                // HttpUtil's callbacks only post to the main looper, a count of zero means every
                // reply is already queued there.
                Thread.sleep(10);
            }
            // Runs the paused main looper through 100 ms of simulated time, delivering the posted
            // replies and the layout that follows them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (HttpUtil.CLIENT.dispatcher().runningCallsCount() > 0);
    }

    private static void click(View view) throws Exception {
        view.performClick();
        settle();
    }

    private <T extends Fragment> T start(Intent intent, int tab) throws Exception {
        // setup takes the activity through create, start, resume and visible, so the first tab's
        // request is already in flight here.
        app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return show(tab);
    }

    private <T extends Fragment> T show(int tab) throws Exception {
        ((ViewPager) app.get().findViewById(R.id.vp)).setCurrentItem(tab);
        settle();
        return (T) app.get().getSupportFragmentManager().getFragments().get(tab);
    }

    private String started() {
        next = shadowOf(app.get()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so each check uses up one launch.
        return next.getComponent().getClassName();
    }

    private static LoginActivity login(String phone, String pass) throws Exception {
        // Started on its own rather than from MainActivity. The click posts to StubServer, and
        // settle waits for the reply.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void start() throws Exception {
        // With type "2", mTvWdxz is expected to be hidden, and with no banner id stored, flAd
        // stays empty.
        EBookMineFragment mine = start(new Intent().putExtra("type", "2"), 1);
        assertEquals(View.GONE, mine.mTvWdxz.getVisibility());
        assertEquals(0, mine.flAd.getChildCount());
        PrefsUtil.setString(mine.getContext(), "username", "缓存名");
        PrefsUtil.setString(mine.getContext(), "ymyd_my_banner_id", "b1");
        // A restart picks up the values stored in the meantime: the cached username shows without
        // a login, and the banner id adds one banner.
        mine = start(new Intent(), 1);
        assertEquals(View.GONE, mine.mTvWdbj.getVisibility());
        assertEquals("缓存名", mine.mTvName.getText().toString());
        assertEquals(1, mine.flAd.getChildCount());
        app.destroy();
        assertNull(mine.mTvName);
    }

    @Test
    public void mineVisitHandlesEachCode() throws Exception {
        login("13800000001", "123456");
        EBookMineFragment mine = start(new Intent(), 1);
        // Visiting the mine tab while logged in is expected to store the VIP flag and refresh the
        // cached username.
        assertEquals(true, SPrefUtil.Function.getData(SPrefUtil.Key.IS_VIP, false));
        assertEquals("书虫", PrefsUtil.getString(mine.getContext(), "username"));
        // A stale token makes StubServer answer with code 105, and the tab is expected to respond
        // by posting LoginOut/v1.
        SPrefUtil.Function.putData("TOKEN", "old");
        show(0);
        show(1);
        assertTrue(server.requests.contains("LoginOut/v1"));
        // An empty token gets code 104, and the tab is expected to show that reply's msg as a
        // toast.
        SPrefUtil.Function.putData("TOKEN", "");
        mine.onUserVisible();
        settle();
        assertEquals("缺少用户信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTapsOpenScreensAndExitClears() throws Exception {
        login("13800000001", "123456");
        EBookMineFragment mine = start(new Intent().putExtra("type", "2"), 1);
        click(mine.getView().findViewById(R.id.ft_ebookmine_tv_wdsp));
        assertEquals(ReviewListActivity.class.getName(), started());
        assertEquals("2", next.getStringExtra("type"));
        click(mine.tvRight);
        // Cancel in the exit dialog keeps the login. OK is then expected to clear the stored keys
        // and show the logged-out name.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertEquals("1", SPrefUtil.Function.getData("U_UID", ""));
        click(mine.tvRight);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        for (String key : new String[]{"U_UID", "TOKEN", "USER_INFO", SPrefUtil.Key.TOKEN, SPrefUtil.Key.PHONE, SPrefUtil.Key.PASS}) {
            // Each key reads as "" rather than the null default, so logout stores empty strings
            // instead of removing the keys.
            assertEquals("", SPrefUtil.Function.getData(key, null));
        }
        assertEquals("未登录", mine.mTvName.getText().toString());
    }

    @Test
    public void loginFromMineTab() throws Exception {
        EBookMineFragment mine = start(new Intent(), 1);
        click(mine.mTvName);
        assertEquals(LoginActivity.class.getName(), started());
        // The empty password is refused before any request is made, which the empty requests list
        // confirms.
        login("13800000001", "");
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
        assertFalse(login("13800000001", "000000").isFinishing());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("13800000001", "123456").isFinishing());
        // Pausing and resuming MainActivity runs onUserVisible again on the tab shown, which is
        // how the tab picks up the new login.
        app.pause().resume();
        settle();
        assertEquals("书虫", mine.mTvName.getText().toString());
        assertEquals("退出登录", mine.tvRight.getText().toString());
    }

    @Test
    public void shelfFillsDeletesAndReads() throws Exception {
        EBookKrackFragment shelf = start(new Intent(), 0);
        assertEquals(0, shelf.mBookRv.getChildCount());
        click(shelf.ftEbookkrackIvSearch);
        assertEquals(LoginActivity.class.getName(), started());
        login("13800000001", "123456");
        shelf = start(new Intent(), 0);
        // StubServer's first user has three books, so the header card shows the one with id 11.
        assertEquals(3, shelf.mBookRv.getChildCount());
        click(shelf.ftEbookkrackTvContinue);
        assertEquals(ReadActivity.class.getName(), started());
        assertEquals("11", next.getStringExtra("book_id"));
        click(shelf.ftEbookkrackIvEdit);
        click(shelf.tv_delete);
        assertFalse(server.requests.contains("BookShelfDel/v1/"));
        click(shelf.mBookRv.getChildAt(0));
        click(shelf.mBookRv.getChildAt(2));
        // Marks the first and third books. The delete reply ends edit mode and reloads the shelf,
        // which leaves only the second book.
        click(shelf.tv_delete);
        assertEquals(View.GONE, shelf.tv_delete.getVisibility());
        shelf = start(new Intent(), 0);
        assertEquals(1, shelf.mBookRv.getChildCount());
        assertEquals("围城", shelf.ftEbookkrackNameTv.getText().toString());
    }
}
