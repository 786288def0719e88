/*
 * Empty IHomeUIItem type; nothing beyond its class distinguishes it.
 */
package com.tuya.smart.group.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class KAEHomeUICameraTip implements IHomeUIItem {

}
