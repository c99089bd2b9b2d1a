/*
 * Checks how BaseObserver sorts a presenter request's outcome into onSuccess or onError(code,
 * message). The inputs are canned Observables of parsed JSON, a Retrofit HttpException, and a real
 * connection to a closed local port. Each test records the callback arguments and the view's
 * loading flag in fields. request() fills these synchronously, because the io scheduler is swapped
 * for trampoline and the main looper is idled before returning. tearDown undoes both the scheduler
 * hook and any change to the static BaseUrlApi.baseUrl.
 */
package com.privolix.jct.date.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.net.ServerSocket;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** How mvp.BaseObserver routes answers and failures of a presenter request. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * Gson needs the full generic type. The anonymous TypeToken subclass keeps ResultNewEntity's
     * type argument at run time.
     */
    private static final Type PAGE = new TypeToken<ResultNewEntity<AboutusANDAgreementEntity>>() {}.getType();
    /**
     * Read when each test instance is built, so tearDown can put the static URL back after the
     * refused-connection test changes it.
     */
    private final String baseUrl = BaseUrlApi.baseUrl;
    private BaseModel<AboutusANDAgreementEntity> success;
    /**
     * This is an Integer, so that null means onError was never called.
     */
    private Integer errorCode;
    private String errorMsg;
    private boolean loading;

    @Before
    public void setUp() {
        // Work sent to the io scheduler runs on the calling thread, so the request completes
        // inside request().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        BaseUrlApi.baseUrl = baseUrl;
    }

    /** Subscribes as a presenter does and delivers on the main looper. */
    private void request(Observable<?> response) {
        BaseView view = new BaseView() {
            public void showLoading() { loading = true; }
            public void hideLoading() { loading = false; }
            public void showError(int code, String msg) {}
        };
        new BasePresenter<>(view).addDisposable(response, new BaseObserver<AboutusANDAgreementEntity>(view) {
            @Override
            public void onSuccess(BaseModel<AboutusANDAgreementEntity> model) {
                success = model;
            }

            @Override
            public void onError(int code, String msg) {
                errorCode = code;
                errorMsg = msg;
            }
        });
        // Runs whatever was queued on the main looper, so the callbacks have set the fields when
        // request() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Observable<Object> answer(String json) {
        // Parsing runs on subscribe, so malformed JSON surfaces as an error in the stream rather
        // than while building it.
        return Observable.fromCallable(() -> new Gson().fromJson(json, PAGE));
    }

    @Test
    public void successCodeReachesOnSuccessWithTheData() {
        request(answer("{\"code\":1,\"message\":\"ok\",\"data\":{\"entity\":{\"content\":\"<p>terms</p>\"}}}"));
        assertEquals("<p>terms</p>", success.getData().getEntity().getContent());
        // errorCode staying null shows that onError was not called as well.
        assertNull(errorCode);
    }

    @Test
    public void otherCodeReachesOnErrorWithCodeAndMessageAndHidesLoading() {
        request(answer("{\"code\":999,\"message\":\"token invalid\"}"));
        assertFalse(loading);
        assertNull(success);
        assertEquals(999, (int) errorCode);
        assertEquals("token invalid", errorMsg);
    }

    @Test
    public void httpErrorReachesOnErrorWithTheStatus() {
        request(Observable.error(new HttpException(Response.error(502, ResponseBody.create(null, "")))));
        // The HTTP status carried by the HttpException is passed on as the error code.
        assertEquals(502, (int) errorCode);
    }

    @Test
    public void parseErrorReachesOnErrorWith1006() {
        // A string where a number is expected makes Gson throw while parsing, and that failure is
        // reported as 1006.
        request(answer("{\"code\":\"one\"}"));
        assertEquals(1006, (int) errorCode);
    }

    @Test
    public void refusedConnectionReachesOnErrorWith1002() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port. The socket closes when the try block
        // ends, so nothing listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BaseUrlApi.baseUrl = "http://127.0.0.1:" + port + "/";
        request(ApiRetrofit.getInstance().getCommonApi().getMembersInfo());
        assertNull(success);
        // A refused connection is reported as 1002, and onSuccess is never reached.
        assertEquals(1002, (int) errorCode);
    }
}
