/*
 * Declares a callback that receives a greenDAO AsyncOperation once it completes.
 */
package unnamed;

import org.greenrobot.greendao.async.AsyncOperation;

public interface AsyncOperationListener {
    void onAsyncOperationCompleted(AsyncOperation operation);
}
