package com.tuyasmart.stencil.event.type;

/** Stand-in for the framework's page-close event, posted on the SDK event bus. */
public class PageCloseEventModel {
}
