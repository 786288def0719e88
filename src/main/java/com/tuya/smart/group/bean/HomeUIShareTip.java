/*
 * Marker home list item with no fields; its class identifies it.
 */
package com.tuya.smart.group.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class HomeUIShareTip implements IHomeUIItem {

}
