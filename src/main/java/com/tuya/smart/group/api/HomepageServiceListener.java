/*
 * Empty interface that AbsHomepageService implements next to BaseHomeService.
 */
package com.tuya.smart.group.api;

public interface HomepageServiceListener {
}
