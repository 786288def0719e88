/*
 * Model that only forwards its context and handler to BaseModel, adding no state or behaviour of
 * its own.
 */
package com.calverex.smart.personal.account.timezone.model;

import android.content.Context;

import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.model.BaseModel;

public class FeitMoreServiceModel extends BaseModel implements IFeitMoreServiceModel {

  public FeitMoreServiceModel(Context context, SafeHandler handler) {
    super(context, handler);
  }

  /**
   * This class keeps no fields, so there is nothing of its own to release here.
   */
  @Override
  public void onDestroy() {

  }

}
