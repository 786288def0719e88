/*
 * IHomeUIItem with no members, recognised solely by its class.
 */
package com.tuya.smart.group.bean;

import com.tuya.smart.group.view.bean.IHomeUIItem;

public class KAEHomeUIOthersTip implements IHomeUIItem {

}
