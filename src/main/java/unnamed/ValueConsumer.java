/*
 * RxJava consumer that stores the most recent Disposable it receives in the public value field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ValueConsumer implements Consumer<Disposable> {

    public Disposable value;

    @Override
    public void accept(Disposable disposable) throws Exception {
        value = disposable;
    }
}
