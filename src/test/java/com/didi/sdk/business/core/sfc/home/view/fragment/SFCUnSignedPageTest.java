/*
 * Drives the SFC unsigned page inside a real HomeActivity. A MockWebServer, set through
 * NetRequestManager.HOST_PROPERTY, answers the SFC info load made at start-up and any later image
 * and sign requests. The page's views are checked after HomeContainerManager's LiveData is filled,
 * either by that load or by a direct post. Each test gets a new server and activity. tearDown
 * destroys the activity and clears both LiveData values, because the shared HomeContainerManager
 * would otherwise carry state into the next test. Waits sleep briefly and idle the main looper,
 * since network replies arrive on other threads and reach the page through that looper.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.didi.sdk.business.core.home.api.HomeContainerManager;
import com.didi.sdk.business.core.home.api.model.SFCInfo;
import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.app.HomeActivity;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SFCUnSignedPageTest {
    /**
     * A new server for each test instance. It is bound in setUp, not here.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivityController<HomeActivity> home;
    private View page;

    @Before
    public void setUp() throws Exception {
        // Binds to loopback on port 0, which lets the system pick a free port.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty(NetRequestManager.HOST_PROPERTY, server.url("/").toString());
        OmegaSDK.clearTrackedEvents();
        // Cleared so a HomeContainerManager log line from an earlier test cannot end the
        // failed-load wait at once.
        ShadowLog.clear();
    }

    @After
    public void tearDown() throws Exception {
        if (home != null) {
            // home stays null in tests that never call start, such as the dialog test, so it is
            // torn down only when it exists.
            home.pause().stop().destroy();
        }
        System.clearProperty(NetRequestManager.HOST_PROPERTY);
        HomeContainerManager.getInstance().getSignInfoLiveData().setValue(null);
        HomeContainerManager.getInstance().getStatusLiveData().setValue(null);
        server.shutdown();
    }

    /** Starts HomeActivity, whose SFC info load the server answers with load, and waits for done. */
    private void start(MockResponse load, BooleanSupplier done) throws Exception {
        // The answer is queued before the activity is built, because setup sends the SFC info
        // request right away.
        server.enqueue(load);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first request must be the SFC info load. The 5-second wait covers the network
        // thread's delay.
        assertEquals("/" + HomeContainerManager.SFC_INFO_PATH, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Up to 250 rounds of 20 ms, about 5 seconds in all. Idling the main looper lets posted
        // LiveData updates reach the page. The loop stops early once done is true, and falls
        // through without failing if it never becomes true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The page is the fragment HomeActivity put in its fragment container. requireView throws
        // if that fragment has no view.
        page = home.get().getSupportFragmentManager().findFragmentById(com.peltelin.driver.R.id.fragment_container).requireView();
    }

    private void startWithFailedLoad() throws Exception {
        // A 500 answer makes the wait end as soon as HomeContainerManager has logged anything,
        // which is taken as the sign that the failure was handled.
        start(new MockResponse().setResponseCode(500), () -> !ShadowLog.getLogsForTag("HomeContainerManager").isEmpty());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Builds a full SignAgreementInfo, posts it straight to the sign-info LiveData and runs the
     * main looper so the page renders it. Passing a null imageUrl means no image request reaches
     * the server.
     */
    private SFCInfo postSignInfo(String imageUrl) {
        SFCInfo.Protocol protocol = new SFCInfo.Protocol();
        protocol.setId("p-7");
        protocol.setName("SFC driver agreement");
        protocol.setUrl("https://agreement.example/p-7");
        SFCInfo.SignAgreementInfo agreement = new SFCInfo.SignAgreementInfo();
        agreement.setProtocol(protocol);
        agreement.setAgreementId("a-3");
        agreement.setSignToken("token-1");
        agreement.setSignKey("key-1");
        agreement.setImageUrl(imageUrl);
        agreement.setTitle("I agree to the SFC driver agreement");
        agreement.setSubmitText("Join SFC");
        SFCInfo info = new SFCInfo();
        info.setSignAgreementInfo(agreement);
        HomeContainerManager.getInstance().getSignInfoLiveData().setValue(info);
        ShadowLooper.idleMainLooper();
        return info;
    }

    private int checkIcon() {
        // Returns the resource id that the check icon's drawable was created from, read through
        // its Robolectric shadow.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadedSignInfoShowsTitleAndSubmitText() throws Exception {
        // Only the title and submitText are sent. The wait ends once the sign-info LiveData holds
        // the parsed value.
        start(new MockResponse().setBody("{\"signAgreementInfo\":{\"title\":\"I agree\",\"submitText\":\"Join SFC\"}}"),
                () -> HomeContainerManager.getInstance().getSignInfoLiveData().getValue() != null);
        assertEquals("I agree", text(R.id.tv_protocol));
        assertEquals("Join SFC", text(R.id.tv_submit));
    }

    @Test
    public void loadedStatusShowsUnavailablePage() throws Exception {
        // A body with textInfo fills the status LiveData instead, and the sign info stays null.
        start(new MockResponse().setBody("{\"textInfo\":{\"text\":\"SFC is not open in your city\"}}"),
                () -> HomeContainerManager.getInstance().getStatusLiveData().getValue() != null);
        assertEquals("SFC is not open in your city", text(R.id.message));
        assertNull(HomeContainerManager.getInstance().getSignInfoLiveData().getValue());
    }

    @Test
    public void failedLoadLeavesUnsignedPageEmpty() throws Exception {
        startWithFailedLoad();
        // With nothing loaded, both text views stay empty and no status is set.
        assertEquals("", text(R.id.tv_protocol));
        assertEquals("", text(R.id.tv_submit));
        assertNull(HomeContainerManager.getInstance().getStatusLiveData().getValue());
    }

    @Test
    public void signInfoShowsTitleImageAndSubmitText() throws Exception {
        startWithFailedLoad();
        // A real PNG from the module's resources is served so the image loader gets bytes it can
        // decode. The path is relative to the module directory the test runs in.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/hh_sfc_icon_empty.png"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)));
        postSignInfo(server.url("/banner.png").toString());

        TextView title = page.findViewById(R.id.tv_protocol);
        assertEquals("I agree to the SFC driver agreement", title.getText().toString());
        // The title must carry at least one ForegroundColorSpan, and the first one must use
        // #1586F0.
        ForegroundColorSpan[] spans = ((Spanned) title.getText()).getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#1586F0"), spans[0].getForegroundColor());
        assertEquals("Join SFC", ((TextView) page.findViewById(R.id.tv_submit)).getText().toString());
        // The image download is the next request, because start already took the SFC info request.
        assertEquals("/banner.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ImageView image = page.findViewById(R.id.niv_img);
        // The image arrives asynchronously, so the drawable is polled the same way start polls.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
        // Index 0 is the page-show event, since setUp cleared the events tracked earlier.
        assertEquals("hh_sfc_recuit_pg_sw", OmegaSDK.getTrackedEvents().get(0).eventId);
    }

    @Test
    public void agreeBoxToggles() throws Exception {
        startWithFailedLoad();
        // The box starts unchecked, and each click flips the icon between unselected and selected.
        assertEquals(R.drawable.hh_sfc_icon_check_unselected, checkIcon());
        page.findViewById(R.id.iv_check).performClick();
        assertEquals(R.drawable.hh_sfc_icon_check_selected, checkIcon());
        page.findViewById(R.id.iv_check).performClick();
        assertEquals(R.drawable.hh_sfc_icon_check_unselected, checkIcon());
    }

    @Test
    public void submitWithoutAgreementInfoShowsToast() throws Exception {
        startWithFailedLoad();
        // With no sign info posted, submit shows the fail tip toast.
        page.findViewById(R.id.tv_submit).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_sfc_get_agreement_fail_tip),
                ShadowToast.getTextOfLatestToast());
        // Only the start-up SFC info request ever reached the server, so submit sent nothing.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void submitSendsAgreementAndChoice() throws Exception {
        startWithFailedLoad();
        // Queued for the sign request. No image download comes before it, because imageUrl is
        // null.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        postSignInfo(null);
        // Checking the box before submitting is what makes the form carry is_agree=1.
        page.findViewById(R.id.iv_check).performClick();
        page.findViewById(R.id.tv_submit).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/privacy/sign", request.getPath());
        String body = request.getBody().readUtf8();
        // Values in the body are percent-encoded, so spaces appear as %20 and the URL's colon and
        // slashes as %3A and %2F.
        for (String field : new String[] {"is_agree=1", "protocol_id=p-7", "protocol_name=SFC%20driver%20agreement",
                "protocol_url=https%3A%2F%2Fagreement.example%2Fp-7", "agreement_id=a-3",
                "sign_token=token-1", "sign_key=key-1"}) {
            assertTrue(body, body.contains(field));
        }
        // The submit click is expected as the second event, after the one tracked when the sign
        // info was shown.
        assertEquals("hh_sfc_recuit_submit_ck", OmegaSDK.getTrackedEvents().get(1).eventId);
    }

    @Test
    public void protocolOpensAgreementPage() throws Exception {
        startWithFailedLoad();
        postSignInfo(null);
        page.findViewById(R.id.tv_protocol).performClick();
        // The shadow records the started intent instead of launching it, so its action and data
        // can be checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://agreement.example/p-7", intent.getDataString());
    }

    @Test
    public void dialogShownReachesHomeContainer() {
        // No activity is needed. The callback alone sets the flag on the shared
        // HomeContainerManager.
        new PrivacyShowCallback().onDialogShown();
        assertTrue(HomeContainerManager.getInstance().isDialogShown());
    }
}
