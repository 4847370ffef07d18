// Stand-in for the maker's unify login SDK: the base of every login presenter.
package com.didi.unifylogin.base.presenter;

public interface ILoginBasePresenter {
}
