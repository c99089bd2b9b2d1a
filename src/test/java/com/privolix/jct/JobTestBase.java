package com.privolix.jct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.CommonApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.cache.UserNewAccessTokenEntity;
import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.entity.User1Entity;
import com.privolix.jct.date.jsonentity.AccessTokenEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.server.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process (seeded afresh for each test), the
 * app points at it, and helpers drive the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        server.reset();
        BaseUrlApi.baseUrl = server.baseUrl();
        // static state of an earlier test in this JVM
        BaseUrlApi.isLogon = false;
        BaseUrlApi.access_token = "";
        UserInfoCache.clear();
    }

    /** Starts the app from its launcher activity. */
    protected MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Logs in as the member with this mobile through the app's own SMS login calls, keeping the
     * token as the login page does (for tests whose job starts behind the login).
     */
    protected void login(String mobile) {
        CommonApi api = ApiRetrofit.getInstance().getCommonApi();
        MobilEntity mobilEntity = new MobilEntity();
        mobilEntity.setMobile(mobile);
        api.getSmsSend(mobilEntity).blockingFirst();
        User1Entity user = new User1Entity();
        user.setUsername(mobile);
        user.setCode(server.smsCode(mobile));
        user.setClient_id("YOUR_CLIENT_ID");
        user.setClient_secret("YOUR_CLIENT_SECRET");
        AccessTokenEntity token = api.getSmsAuth(user).blockingFirst();
        BaseUrlApi.access_token = token.getAccess_token();
        BaseUrlApi.refresh_token = token.getRefresh_token();
        BaseUrlApi.isLogon = true;
        UserNewAccessTokenEntity saved = new UserNewAccessTokenEntity();
        saved.setAccess_token(token.getAccess_token());
        saved.setRefresh_token(token.getRefresh_token());
        UserInfoCache.put(saved);
        UserInfoCache.putisLogon("true");
    }

    /** Clicks the visible view showing exactly this text (or its clickable parent), then idles. */
    protected void click(Activity activity, String text) {
        View view = viewWithText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Runs the main looper, advancing its clock, until the condition holds: answers arrive on
     * other threads (Robolectric's clock is not wall time, so this counts its rounds).
     */
    protected void waitFor(BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round == 1500) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started last, created and resumed (null when none). */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown in the activity's visible views, one per line. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view.isLaidOut() && view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The texts of every row of a list, scrolling it row by row. */
    protected String rowTexts(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null) {
                collect(row, out);
            }
        }
        return out.toString();
    }

    /** The list's row at this position, scrolled into view (null when not bound). */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Waits for a row showing exactly this text and scrolls it into view: rows may land in any order. */
    protected void scrollToRow(Activity activity, int listId, String text) {
        waitFor(() -> {
            RecyclerView list = activity.findViewById(listId);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                if (row != null && find(row, text) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The visible view showing exactly this text. */
    protected static View viewWithText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + texts(activity));
        }
        return found;
    }

    /** The visible view under this one showing exactly this text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
