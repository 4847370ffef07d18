package com.didi.sdk.tools.widgets.loading;

import android.content.Context;
import android.view.View;

/**
 * Builds the content of a {@link KfLoadingDialog}: the view shows the message in a TextView of id
 * android.R.id.message.
 */
public interface KfLoadingDialogFactory {
    View createView(Context context);
}
