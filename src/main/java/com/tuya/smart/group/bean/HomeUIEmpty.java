/*
 * Memberless home list item; its class alone marks this IHomeUIItem kind.
 */
package com.tuya.smart.group.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class HomeUIEmpty implements IHomeUIItem {

}
