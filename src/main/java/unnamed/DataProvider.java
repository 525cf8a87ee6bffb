package unnamed;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;

/**
 * 接口应用场景
 * 多为播放器源数据获取
 */

public interface DataProvider {

    /**
     * The listener receives start, success and error callbacks; success and error each carry a
     * what code and a Bundle.
     */
    void setOnProviderListener(ProviderListener listener);

    // 处理数据
    void handleSourceData(DataSource dataSource);

    // 取消操作
    void cancel();

    void destroy();

    interface ProviderListener {
        // data provider start
        void onProviderDataStart();

        // data provider success
        void onProviderDataSuccess(int what, Bundle bundle);

        // data provider error
        void onProviderError(int what, Bundle bundle);
    }
}
