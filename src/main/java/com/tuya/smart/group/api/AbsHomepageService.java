package com.tuya.smart.group.api;

import unnamed.BaseHomeService;

/**
 * Abstract base joining BaseHomeService with the HomepageServiceListener marker; refreshHome
 * makes the home screen's lists reload.
 */
public abstract class AbsHomepageService extends BaseHomeService implements HomepageServiceListener {
    public abstract void refreshHome();

}
