/*
 * Declares an abstract MicroService whose subclasses must supply an IMemberUseCase through
 * getMemberUseCase().
 */
package com.calverex.smart.family.member.api;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.family.member.IMemberUseCase;

public abstract class AbsFamilyMemberUseCaseApi extends MicroService {

    public abstract IMemberUseCase getMemberUseCase();
}
