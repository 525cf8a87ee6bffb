package androidx.databinding;

/**
 * What the data-binding compiler would have made: the layouts use only static binding adapters,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
