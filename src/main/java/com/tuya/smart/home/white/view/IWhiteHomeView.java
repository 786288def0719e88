package com.tuya.smart.home.white.view;

/** The home screen's tab bar as HomePresenter drives it; ids are tab ids (0, 4, 3, 2, and 1). */
public interface IWhiteHomeView {
    void onItem(int id, boolean smoothScroll);

    void offItem(int id);

    void setVisibilityOfRedDot(boolean show);
}
