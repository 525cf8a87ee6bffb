/*
 * Tests DataRepository as AppViewModelFactory builds it: remote calls go to a local BackendServer
 * and local calls go to the SQLite store behind LocalDataSourceImpl. setUp starts the server,
 * points AppConfig's base URL at it and builds fresh data-layer singletons. tearDown undoes each
 * step in turn and drops the singletons, so no test sees another's objects. Remote tests block on
 * the returned observables, and local tests call plain methods. One test rebuilds the repository
 * to show that stored rows outlast the objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tv.june.app.AppViewModelFactory;
import com.tv.june.bean.Authorize;
import com.tv.june.bean.Bind;
import com.tv.june.bean.Favorite;
import com.tv.june.bean.History;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.RechargeBody;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoDetail;
import com.tv.june.data.source.local.LocalDataSourceImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * The data layer as the view models get it (AppViewModelFactory's DataRepository): remote calls
 * on the backend stand-in and its data file, local ones on the real SQLite store.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    /**
     * The global base URL in force before the test, put back in tearDown.
     */
    private String savedBaseUrl;
    private DataRepository repository;

    @Before
    public void setUp() {
        // Results are observed on the main thread; deliver them in place so blockingFirst works.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system pick a free port, so the server's base URL is read only after it
        // starts.
        BackendServer.start(0);
        savedBaseUrl = AppConfig.getInstance().getApiBaseUrl();
        // The URL is switched before newRepository builds the data layer.
        AppConfig.getInstance().setApiBaseUrl(BackendServer.current().getBaseUrl());
        repository = newRepository();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        AppConfig.getInstance().setApiBaseUrl(savedBaseUrl);
        // Removes the trampoline main scheduler set in setUp.
        RxAndroidPlugins.reset();
        // The database helper is closed before its singleton is dropped.
        LocalDataSourceImpl.getInstance().openHelper.close();
        destroyRepository();
    }

    /** Drops every singleton of the data layer and gets the repository again as the app does. */
    private static DataRepository newRepository() {
        // The singletons are dropped first, so getInstance builds a new factory and repository
        // instead of returning cached ones.
        destroyRepository();
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).demoRepository;
    }

    private static void destroyRepository() {
        AppViewModelFactory.destroyInstance();
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
    }

    private static List<Integer> ids(List<Video> videos) {
        List<Integer> ids = new ArrayList<>();
        for (Video video : videos) {
            ids.add(video.getId());
        }
        return ids;
    }

    // region Remote

    @Test
    public void searchReturnsTheTwoTitlesHoldingTheWord() {
        // blockingFirst returns here because results are delivered on the trampoline in place of
        // the main thread.
        BaseResponse<List<Video>> result = repository.getVideoBySearch("Ocean", 1, 20).blockingFirst();

        assertTrue(result.isOk());
        // The ids come back in the server's order, 101 then 102.
        assertEquals(Arrays.asList(101, 102), ids(result.getData()));
        assertEquals("Beyond the Ocean", result.getData().get(1).getName());
    }

    @Test
    public void filterReturnsTheVideosMatchingTagAndYear() {
        // As the filter screen sends it: the tag JSON, and the year in the size argument.
        BaseResponse<List<Video>> result =
                repository.getVodByFilterId("{\"country\":[21]}", 1, 24, "2024").blockingFirst();

        assertTrue(result.isOk());
        assertEquals(Arrays.asList(105, 108), ids(result.getData()));
        // count is the server's total for the query, 2, matching the two ids returned.
        assertEquals(2, result.count);
    }

    @Test
    public void detailCarriesItsEpisodes() {
        VideoDetail detail = repository.getVideoDetail(105).blockingFirst().getData();

        assertEquals(105, detail.getId());
        assertEquals("Star Harbor", detail.getName());
        List<VideoDetail.VodDetailsDetailsBean> episodes = detail.getVod_detailsDetails();
        assertEquals(4, episodes.size());
        assertEquals(10501, episodes.get(0).getId());
        assertEquals("Episode 4", episodes.get(3).getName());
    }

    @Test
    public void serverFailureReachesOnError() {
        // With the server stopped the request cannot connect: within 30 seconds the call must end
        // with an IOException and no value.
        BackendServer.stop();

        repository.getVideoDetail(105).test()
                .awaitDone(30, TimeUnit.SECONDS)
                .assertNoValues()
                .assertError(IOException.class);
    }

    @Test
    public void signInIsRefusedAndRechargeUnpaid() {
        Authorize authorize = repository.authorize().blockingFirst();
        assertFalse(authorize.isOk());
        // Both sign-in calls return the server's not-authorized code and message as data rather
        // than as an error.
        assertEquals(BackendServer.CODE_NOT_AUTHORIZED, authorize.getCode());
        assertEquals("Device not authorized", authorize.getMsg());

        Bind bind = repository.bind().blockingFirst();
        assertFalse(bind.isOk());
        assertEquals(BackendServer.CODE_NOT_AUTHORIZED, bind.getCode());
        assertEquals("Device not authorized", bind.getMsg());

        RechargeBody body = new RechargeBody();
        body.setUser("user");
        body.setPwd("pwd");
        BaseResponse recharge = repository.accountRecharge(body).blockingFirst();
        assertFalse(recharge.isOk());
        // Recharge fails with the server's unpaid code.
        assertEquals(BackendServer.CODE_UNPAID, recharge.getCode());
    }

    // endregion

    // region Local

    private static History history(long id, String name, long position, long time) {
        History history = new History();
        history.setId(id);
        history.setName(name);
        history.setPosition(position);
        history.setTime(time);
        return history;
    }

    private static Favorite favorite(long id, String name, int episodeIndex, long time) {
        Favorite favorite = new Favorite();
        favorite.setId(id);
        favorite.setName(name);
        favorite.setEpisodeIndex(episodeIndex);
        favorite.setTime(time);
        return favorite;
    }

    @Test
    public void historyIsStoredFoundReplacedAndDeleted() {
        repository.addHistory(history(101, "Ocean Drift", 1000, 1));
        repository.addHistory(history(105, "Star Harbor", 2000, 2));
        // The same video again replaces its row and becomes the newest.
        repository.addHistory(history(101, "Ocean Drift", 5000, 3));

        // 101 comes first because its re-add carries time 3, the newest, so the list holds two
        // rows, not three.
        List<History> histories = repository.getHistorys();
        assertEquals(2, histories.size());
        assertEquals(101, histories.get(0).getId());
        assertEquals(5000, repository.getHistoryById(101).getPosition());

        repository.deleteHistory(101);
        assertNull(repository.getHistoryById(101));
        assertEquals(1, repository.getHistorys().size());
    }

    @Test
    public void favouritesAreStoredFoundReplacedAndDeleted() {
        repository.addFavorite(favorite(102, "Beyond the Ocean", 1, 1));
        repository.addFavorite(favorite(106, "Tokyo Lanterns", 0, 2));
        // The second add for 102 replaces the first, with episode index 2 and time 3.
        repository.addFavorite(favorite(102, "Beyond the Ocean", 2, 3));

        assertTrue(repository.isFavorited(102));
        assertFalse(repository.isFavorited(103));
        List<Favorite> favorites = repository.getFavorites();
        assertEquals(2, favorites.size());
        // 102 is first, being the newest at time 3, and it keeps the replaced episode index.
        assertEquals(102, favorites.get(0).getId());
        assertEquals(2, repository.getFavoriteById(102).getEpisodeIndex());

        repository.deleteFavorite(102);
        assertFalse(repository.isFavorited(102));
        assertEquals(1, repository.getFavorites().size());
    }

    @Test
    public void favouritesAndHistorySurviveANewRepository() {
        repository.addHistory(history(105, "Star Harbor", 2000, 2));
        repository.addFavorite(favorite(102, "Beyond the Ocean", 2, 3));

        // Every singleton is rebuilt, so the rows read next come back from the SQLite store
        // through new instances.
        DataRepository reopened = newRepository();

        History history = reopened.getHistoryById(105);
        assertEquals("Star Harbor", history.getName());
        assertEquals(2000, history.getPosition());
        Favorite favorite = reopened.getFavoriteById(102);
        assertEquals("Beyond the Ocean", favorite.getName());
        assertEquals(2, favorite.getEpisodeIndex());
    }

    @Test
    public void liveFavouritesAreKeptByChannel() {
        // Live favourites are looked up by uid, 201 here; 202 was never added.
        LiveChannel channel = new LiveChannel();
        channel.setUid(201);
        channel.setTid(1);
        channel.setChannel_id("world-news");
        channel.setName("World News");

        repository.addLiveFavorite(channel);

        assertTrue(repository.isLiveFavorited(201));
        assertFalse(repository.isLiveFavorited(202));
        List<LiveChannel> favorites = repository.getFavoriteLiveChannels();
        assertEquals(1, favorites.size());
        assertEquals(201, favorites.get(0).getUid());
        assertEquals("world-news", favorites.get(0).getChannel_id());

        // Deleting by uid leaves no live favourites.
        repository.deleteLiveFavorite(201);
        assertFalse(repository.isLiveFavorited(201));
        assertTrue(repository.getFavoriteLiveChannels().isEmpty());
    }

    // endregion
}
