/*
 * Iterates over a queue by draining it. Each step removes the head, and iteration ends once the
 * queue is empty.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;

import java.util.Queue;

public final class QueueIterator<T> extends AbstractIterator<T> {
  public final Queue<T> queue;

  public QueueIterator(Queue<T> queue) {
    this.queue = Preconditions.checkNotNull(queue);
  }

  @Override
  public T computeNext() {
    if (queue.isEmpty()) {
      return endOfData();
    }

    return queue.remove();
  }
}
