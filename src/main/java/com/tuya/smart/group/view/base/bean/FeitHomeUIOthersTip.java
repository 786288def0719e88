/*
 * Home list item type implementing IHomeUIItem with no fields or behavior of its own.
 */
package com.tuya.smart.group.view.base.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class FeitHomeUIOthersTip implements IHomeUIItem {
}
