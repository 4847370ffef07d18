package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments, tagged by their class and the caller's id. */
public class FragmentDialogHelper {
    private static final FragmentDialogHelper INSTANCE = new FragmentDialogHelper();

    public static FragmentDialogHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog unless the manager has already saved its state. */
    public void show(FragmentManager manager, DialogFragment dialog, int id) {
        if (manager.isStateSaved()) {
            return;
        }
        dialog.show(manager, dialog.getClass().getSimpleName() + id);
    }
}
