package com.calverex.smart.family.member.domain;

import com.calverex.smart.family.member.IMemberUseCase;

/** The one family-member use case the service hands out. */
public final class MemberUseCase implements IMemberUseCase {
    private static final MemberUseCase INSTANCE = new MemberUseCase();

    private MemberUseCase() {
    }

    public static MemberUseCase getInstance() {
        return INSTANCE;
    }
}
