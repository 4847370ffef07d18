/*
 * These tests cover the storage-permission checker singleton: the two scene Permission objects it
 * hands out, its rationale dialog, and its grant and denial handlers. The shared callback records
 * state at the moment it is called: whether PermissionStatusManager already reports key 4 as
 * granted and, on denial, whether any alert dialog exists yet. Because of that, the recorded
 * strings show the order of steps inside each handler. Robolectric's ShadowAlertDialog supplies
 * the most recently shown AlertDialog.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionServiceProvider.Permission;
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback;
import com.didi.sdk.business.api.PermissionStatusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdCardPermissionTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> answers = new ArrayList<>();
    /**
     * Each answer has the form "granted <flag>" or "denied <flag> <noDialogYet>", which records
     * the permission status and, on denial, whether any dialog had appeared before the callback
     * ran.
     */
    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onPermissionGranted(Permission permission) {
            answers.add("granted " + PermissionStatusManager.getInstance().isGranted(4));
        }

        @Override
        public void onPermissionDenied(Permission permission) {
            answers.add("denied " + PermissionStatusManager.getInstance().isGranted(4) + " " + (ShadowAlertDialog.getLatestAlertDialog() == null));
        }
    };

    @Test
    public void scenesAskForStorageAndOnlyQrScanIsCompulsive() {
        SdCardPermission checker = SdCardPermission.get();
        // get() must return the same instance on every call.
        assertSame(checker, SdCardPermission.get());
        Permission h5 = checker.getOnH5TakePic();
        Permission scan = checker.getOnScanQrCode();
        // The H5-photo scene is expected to ask for WRITE_EXTERNAL_STORAGE first and not to be
        // compulsive. The QR-scan scene is expected to be compulsive and to name SdCardPermission
        // as its checker class.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", h5.getString()[0]);
        assertEquals(SdCardPermission.SCENE_SAVE_IMAGE, h5.getScene());
        assertEquals(SdCardPermission.SCENE_SCAN_QR_CODE, scan.getScene());
        assertFalse(h5.isCompulsive());
        assertTrue(scan.isCompulsive());
        assertSame(SdCardPermission.class, scan.getCheckerClz());
    }

    @Test
    public void rationaleIsShown() {
        // Showing the rationale for the H5 scene should open an alert dialog titled "Storage".
        SdCardPermission.get().performShowPermissionRequestDesc(activity, SdCardPermission.get().getOnH5TakePic());
        assertEquals("Storage", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void grantIsRecordedBeforeTheCallbackHearsIt() {
        // "granted true" means the grant was already stored when the callback ran, and a grant
        // shows no dialog.
        SdCardPermission.get().handlePermissionGranted(activity, callback, SdCardPermission.get().getOnH5TakePic());
        assertEquals(List.of("granted true"), answers);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void denialIsToldThenTheSettingsDialogOpensTheAppSettings() {
        Permission permission = SdCardPermission.get().getOnScanQrCode();
        // "denied false true" means the status was not granted and that the callback ran before
        // any settings dialog existed.
        SdCardPermission.get().handlePermissionDenied(activity, callback, permission);
        assertEquals(List.of("denied false true"), answers);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Clicking the positive button should start the app-details settings screen for "package:"
        // followed by the activity's package name. The looper is idled so the click's work has
        // run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void denialWithoutCallbackStillOffersSettings() {
        // With a null callback, denial must still show the settings dialog and must not fail on
        // the missing callback.
        SdCardPermission.get().handlePermissionDenied(activity, null, SdCardPermission.get().getOnH5TakePic());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
