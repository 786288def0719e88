package com.tuya.smart.feitnativepanel.model;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ILightPanelModel {
}
