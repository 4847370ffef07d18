// Stand-in for the maker's login SDK (unify login) entry point: hands out its config API, which keeps
// the legal-terms links in memory.
package com.didi.unifylogin.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoginFacade {

    private static final ILoginConfigApi CONFIG_API = new ILoginConfigApi() {
        private volatile List<Law> laws = Collections.emptyList();

        @Override
        public void updateLaws(List<Law> newLaws) {
            laws = newLaws == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(newLaws));
        }

        @Override
        public List<Law> getLaws() {
            return laws;
        }
    };

    private LoginFacade() {
    }

    public static ILoginConfigApi getConfigApi() {
        return CONFIG_API;
    }
}
