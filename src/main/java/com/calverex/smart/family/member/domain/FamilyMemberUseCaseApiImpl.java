/*
 * Supplies the concrete member use case behind the abstract family member API. getMemberUseCase
 * makes a fixed series of Tracer calls, then returns whatever MemberUseCase.getInstance() gives
 * back. The class keeps no state, so each call repeats the same Tracer sequence and the same
 * lookup.
 */
package com.calverex.smart.family.member.domain;

import com.ai.ct.Tracer;
import com.calverex.smart.family.member.IMemberUseCase;
import com.calverex.smart.family.member.api.AbsFamilyMemberUseCaseApi;
import com.calverex.smart.thingmodule_annotation.ThingService;

@ThingService
public class FamilyMemberUseCaseApiImpl extends AbsFamilyMemberUseCaseApi {

    @Override
    public IMemberUseCase getMemberUseCase() {
        // Each Tracer call gets only the constant 0 or no argument, and every return value is
        // discarded, so none of them passes anything on to the return below.
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        // The object returned is created or held by MemberUseCase; this method adds no caching or
        // null check of its own.
        return MemberUseCase.getInstance();
    }
}
