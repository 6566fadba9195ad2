/*
 * Ranks a candidate against a source member: 1 when both are named, share a name and are both
 * special; 3 when they share a name and exactly one is special; otherwise 4, including same-named
 * pairs where neither is special.
 */
package unnamed;

public final class NameMatchRule implements RankRule {
    @Override
    public final int kind() {
        return 3;
    }

    @Override
    public final int rank(CallableMember candidate, CallableMember source, RankContext mappings) {
        candidate.getClass();
        source.getClass();
        if (source instanceof NamedMember && candidate instanceof NamedMember) {
            NamedMember sourceMethod = (NamedMember) source;
            MemberName name = sourceMethod.getName();
            NamedMember candidateMethod = (NamedMember) candidate;
            if (ObjectUtils.areEqual(name, candidateMethod.getName())) {
                if (MemberFlags.isSpecial(sourceMethod) && MemberFlags.isSpecial(candidateMethod)) {
                    return 1;
                }
                // At most one can be special here, since the case where both are special returned
                // above.
                if (MemberFlags.isSpecial(sourceMethod) || MemberFlags.isSpecial(candidateMethod)) {
                    return 3;
                }
            }
        }

        return 4;
    }
}
