/*
 * Looks up the registry entry by the AbsFamilyMemberUseCaseApi class name and checks that it is a
 * FamilyMemberUseCaseApiImpl. Its getMemberUseCase must return a MemberUseCase, and the very same
 * object on repeated calls, so the use case is held rather than rebuilt.
 */
package com.calverex.smart.family.member.domain;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.family.member.api.AbsFamilyMemberUseCaseApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class FamilyMemberUseCaseApiImplTest {

    @Test
    public void theRegistryHandsOutTheOneMemberUseCase() {
        AbsFamilyMemberUseCaseApi api = (AbsFamilyMemberUseCaseApi) ServiceManager.getInstance()
                .findService(AbsFamilyMemberUseCaseApi.class.getName());
        assertTrue(api instanceof FamilyMemberUseCaseApiImpl);
        assertTrue(api.getMemberUseCase() instanceof MemberUseCase);
        assertSame(api.getMemberUseCase(), api.getMemberUseCase());
    }
}
