package com.tuyasmart.stencil.global.model;

/** Stand-in for the framework's list view with an empty background. */
public interface IListBackGroundView {
    void showBackGroundTip();

    void hideBackGroundTip();
}
