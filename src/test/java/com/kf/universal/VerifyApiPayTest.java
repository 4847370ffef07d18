package com.kf.universal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.os.Looper;

import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kf.universal.auth.api.verify.VerifyApiImpl;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.base.config.params.PayParamsSource;
import com.kf.universal.base.holder.CommonParamsHolder;
import com.kf.universal.base.service.PayService;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerifyApiPayTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    static class Answer<T> implements hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<T> {
        Object result;
        boolean onMain;

        @Override
        public void onSuccess(T r) {
            result = r;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(IOException e) {
            result = e;
        }
    }

    @Before
    public void setUp() throws IOException {
        server.start();
        System.setProperty("driver.api.host", server.url("/").toString());
        PayService.getInstance().setParamsSource(new PayParamsSource() {
            @Override
            public HashMap<String, Object> getParams(Context appContext) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("city", 7);
                return params;
            }

            @Override
            public String getChannel(Context appContext) {
                return "sub";
            }
        });
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("driver.api.host");
        CommonParamsHolder.setSource(null);
        server.shutdown();
    }

    private JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    private Object await(Answer<?> answer) throws InterruptedException {
        for (int i = 0; i < 100 && answer.result == null; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        return answer.result;
    }

    @Test
    public void verifyIdentitySendsOpValueUnderItsTypeAndAnswersOnMain() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Answer<IdentityBean> answer = new Answer<>();
        new VerifyApiImpl(context).verifyIdentity(5, "tk", 3, VerifyApiImpl.OP_TYPE_AUTH_CODE, "code1", answer);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/web_wallet/passenger/pay/channel/identity/verify", request.getPath());
        JsonObject body = body(request);
        assertEquals("5", body.get("channel_id").getAsString());
        assertEquals("2", body.get("op_type").getAsString());
        assertEquals("code1", body.get("auth_code").getAsString());
        // PayService puts the sub-channel under "token" of the common params.
        assertEquals("sub", body.getAsJsonObject("publicParam").get("token").getAsString());
        assertTrue(await(answer) instanceof IdentityBean);
        assertTrue(answer.onMain);
    }

    @Test
    public void verifyV2TakesTokenFromCommonParamsAndChannelListPutsThemAtTopLevel() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        VerifyApiImpl api = new VerifyApiImpl(context);
        api.verifyIdentityV2(1, 2, new Answer<>());
        RecordedRequest v2 = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/web_wallet/passenger/pay/v2/channel/identity/verify", v2.getPath());
        assertEquals("sub", body(v2).get("token").getAsString());

        api.getChannelList(new Answer<>());
        JsonObject list = body(server.takeRequest(5, TimeUnit.SECONDS));
        assertEquals(7, list.get("city").getAsInt());
        assertEquals("0", list.get("unifiedProductId").getAsString());
    }

    @Test
    public void code2UnionIdGoesToTheCommonServiceAndReportsServerFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Answer<UnionIdBean> answer = new Answer<>();
        new VerifyApiImpl(context).code2UnionId("app", "c", answer);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/webapp/platform/oauth2/code2UnionId", request.getPath());
        assertEquals("weixin_mini", body(request).get("source").getAsString());
        assertTrue(await(answer) instanceof IOException);
    }
}
