package com.tuya.smart.group.api;

import unnamed.BaseHomeService;

/**
 * Abstract base joining BaseHomeService with the HomepageServiceListener marker; it adds no
 * members.
 */
public abstract class AbsHomepageService extends BaseHomeService implements HomepageServiceListener {


}
