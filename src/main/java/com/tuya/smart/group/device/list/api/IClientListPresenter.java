/*
 * Presenter contract for loading and refreshing, with an injected IRoomIdHolder.
 */
package com.tuya.smart.group.device.list.api;

public interface IClientListPresenter {
    void loadData();

    void setRoomIdHolder(IRoomIdHolder iRoomIdHolder);

    void refresh();
}
