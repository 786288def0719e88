package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.PageCloseEventModel;

/** Stand-in for the framework's page-close receiver, called through the SDK event bus. */
public interface PageCloseEvent {
    void onEvent(PageCloseEventModel model);
}
