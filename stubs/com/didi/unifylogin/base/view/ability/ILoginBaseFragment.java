// Stand-in for the maker's unify login SDK: the base of every login page.
package com.didi.unifylogin.base.view.ability;

public interface ILoginBaseFragment {
}
