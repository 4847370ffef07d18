package com.peltelin.driver.app;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.didi.sdk.business.core.home.api.HomeContainerManager;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnSignedFragment;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment;
import com.peltelin.driver.R;

/**
 * The home container: a title bar over a fragment container. It shows the SFC unsigned page, or the
 * unavailable page once HomeContainerManager holds a status, and tells the container's listeners the
 * title bar's height. It asks HomeContainerManager to load the SFC info when it is created.
 */
public class HomeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hh_activity_home);
        View titleBar = findViewById(R.id.title_bar);
        titleBar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop) {
                HomeContainerManager.getInstance().notifyTitleBarHeightChanged(bottom - top);
            }
        });
        show(SFCUnSignedFragment.class, SFCUnSignedFragment.Companion.newInstance());
        HomeContainerManager.getInstance().getStatusLiveData().observe(this, status -> {
            if (status != null) {
                show(SFCUnavailableFragment.class, SFCUnavailableFragment.Companion.newInstance());
            } else {
                show(SFCUnSignedFragment.class, SFCUnSignedFragment.Companion.newInstance());
            }
        });
        HomeContainerManager.getInstance().loadSfcInfo();
    }

    private void show(Class<? extends Fragment> page, Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (!page.isInstance(current)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        }
    }
}
