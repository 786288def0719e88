package com.calverex.smart.family.member;

/** The family-member use case that AbsFamilyMemberUseCaseApi hands out. */
public interface IMemberUseCase {
}
