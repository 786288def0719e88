package com.calverex.smart.uispecs.component;

/** Stand-in for the UI kit's scroll manager that a pager may be handed. */
public interface IScrollManager {
}
