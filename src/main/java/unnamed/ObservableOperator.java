package unnamed;

/**
 * Turns a downstream observer into one that accepts upstream items, and may throw.
 */
public interface ObservableOperator<Downstream, Upstream> {

    Observer2<? super Upstream> apply(Observer2<? super Downstream> observer) throws Exception;
}
