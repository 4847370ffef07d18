package com.didi.sdk.business.view;

/** Shows the app's dialog fragments: FragmentDialogHelper under this name. */
public class DialogManager extends FragmentDialogHelper {
    public static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }
}
