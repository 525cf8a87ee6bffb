/*
 * Wraps a stored string as a Predicate over ComponentName. test passes that string and the
 * candidate to a static helper on IntentSanitizer.Builder. and, negate and or build combined
 * predicates through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate<ComponentName> {
  public final String componentName;

  public ComponentNamePredicate(String componentName) {
    this.componentName = componentName;
  }

  @Override
  public final boolean test( ComponentName componentName) {
    // The stored string goes first and the candidate second, and the helper's result is returned
    // unchanged.
    return  IntentSanitizer.Builder.m(this.componentName, componentName);
  }

  @Override
  public Predicate<ComponentName> and(Predicate<? super ComponentName> other) {
    return PredicateCombinators.and( this, other);
  }

  @Override
  public Predicate<ComponentName> negate() {
    return PredicateCombinators.negate(this);
  }

  @Override
  public Predicate<ComponentName> or( Predicate<? super ComponentName> other) {
    return PredicateCombinators.or( this, other);
  }
}
