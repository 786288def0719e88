/*
 * Model contract that adds no methods beyond those of IModel.
 */
package com.calverex.smart.personal.account.timezone.model;

import com.calverex.smart.android.mvp.model.IModel;

public interface IFeitMoreServiceModel extends IModel {

}
