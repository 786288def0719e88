/*
 * Memberless IHomeUIItem; only its type sets it apart from the others.
 */
package com.tuya.smart.group.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class HomeUILastTip implements IHomeUIItem {

}
