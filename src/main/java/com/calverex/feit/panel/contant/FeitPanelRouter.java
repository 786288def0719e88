/*
 * Declares a class with no members, so it holds no router constants or behaviour.
 */
package com.calverex.feit.panel.contant;

public class FeitPanelRouter {
}
