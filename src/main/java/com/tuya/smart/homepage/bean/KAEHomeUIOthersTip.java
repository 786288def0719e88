package com.tuya.smart.homepage.bean;

import com.tuya.smart.homepage.view.bean.IHomeUIItem;

/**
 * 首页UI数据
 */
public class KAEHomeUIOthersTip implements IHomeUIItem {
}
