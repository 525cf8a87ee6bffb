/*
 * Builds a DataRepository from an ApiService created by RetrofitProvider, wrapped in
 * HttpDataSourceImpl, plus LocalDataSourceImpl's shared instance.
 */
package unnamed;

import com.tv.june.data.source.local.LocalDataSourceImpl;

public class RepositoryModule {

    public static DataRepository provideDemoRepository() {
        ApiService apiService = RetrofitProvider.getInstance().create(ApiService.class);
        return DataRepository.getInstance(HttpDataSourceImpl
                .getInstance(apiService), LocalDataSourceImpl.getInstance());
    }

}
