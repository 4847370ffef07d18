/*
 * Shows an InterceptDialogWithCheckBox built from a DialogInfo inside a live FragmentActivity and
 * checks how its views are set up. The content message is hidden, the button row has no top
 * margin, and the page-init callback receives the dialog itself. The callback is set before show
 * because the views only exist once the fragment transaction runs.
 */
package com.didi.sdk.business.core.modesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptDialogWithCheckBoxTest {
    @Test
    public void messageIsHiddenButtonsSitTightAndTheCallerIsHandedTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogInfo info = new DialogInfo();
        info.title = "Title";
        info.content = "hidden";
        DialogInfo.DialogButtonInfo button = new DialogInfo.DialogButtonInfo();
        button.text = "OK";
        info.buttons = Collections.singletonList(button);
        InterceptDialogWithCheckBox dialog = new InterceptDialogWithCheckBox(info);
        // A one-slot array lets the lambda store the dialog it is handed, since a lambda cannot
        // assign a local variable.
        InterceptDialogWithCheckBox[] handed = {null};
        dialog.setOnInterceptPageInitCallBack(d -> handed[0] = d);
        dialog.show(activity.getSupportFragmentManager(), "intercept");
        // show only queues a fragment transaction. Executing it here builds the views and fires
        // the callback before the assertions run.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertSame(dialog, handed[0]);
        assertEquals(View.GONE, dialog.msgView().getVisibility());
        // The margin is zero even though the DialogInfo has content text, because that text is
        // hidden.
        assertEquals(0, ((LinearLayout.LayoutParams) dialog.buttonLayout().getLayoutParams()).topMargin);
    }
}
