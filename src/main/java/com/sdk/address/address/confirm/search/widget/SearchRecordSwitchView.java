package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.view.View;

/**
 * The search page's switch for keeping search records.
 */
public class SearchRecordSwitchView extends View {
    public SearchRecordSwitchView(Context context) {
        super(context);
    }
}
