/*
 * Wraps IntentSanitizer.Builder.f as an androidx Predicate: test passes each object to it, while
 * or, negate and and build combined predicates through PredicateUtils.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return IntentSanitizer.Builder.f(object);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateUtils.or(this, other);
    }
    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }
    @Override
    public Predicate and(Predicate other) {
        return PredicateUtils.and(this, other);
    }
}
