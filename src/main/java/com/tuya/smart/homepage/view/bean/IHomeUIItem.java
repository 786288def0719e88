package com.tuya.smart.homepage.view.bean;

/** The home list item (com.tuya.smart.group.view.bean.IHomeUIItem) under the home page's name. */
public interface IHomeUIItem extends com.tuya.smart.group.view.bean.IHomeUIItem {
}
