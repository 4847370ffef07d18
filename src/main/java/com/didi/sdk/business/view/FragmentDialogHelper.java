package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments, tagged by their class and the caller's id. */
public class FragmentDialogHelper {
    private static final FragmentDialogHelper INSTANCE = new FragmentDialogHelper();

    public static FragmentDialogHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog unless there is no host or its state is already saved. */
    public void show(FragmentManager manager, DialogFragment dialog, int id) {
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        dialog.show(manager, dialog.getClass().getSimpleName() + id);
    }
}
