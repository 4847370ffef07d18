// Stand-in for the maker's login SDK (unify login): its config API, which keeps the legal-terms links
// shown on the login pages.
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    void updateLaws(List<Law> laws);

    /** The links given last; empty before any update. */
    List<Law> getLaws();

    class Law {
        public final String url;

        public Law(String url) {
            this.url = url;
        }
    }
}
