package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows the app's dialog fragments. */
public class DialogManager {
    public static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    /** Shows the dialog unless there is no host or its state is already saved. */
    public void show(FragmentManager manager, DialogFragment dialog, int flags) {
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        dialog.show(manager, dialog.getClass().getName());
    }
}
