package com.tuya.smart.group.view.bean;

/** One item of a home list; the tip and empty items are told apart by their class. */
public interface IHomeUIItem {
}
