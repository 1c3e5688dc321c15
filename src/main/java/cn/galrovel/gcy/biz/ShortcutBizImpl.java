/*
 * Supplies shortcuts from a local cache when an AppData flag says one has been filled, and
 * otherwise from the server. The remote path unpacks the response, replaces the whole cached table
 * with the fetched rows tagged with the current user id, sets the flag, and converts each
 * BaseShortcut into a Shortcut. The local path queries the logged-in user's rows and falls back to
 * the remote path on any error, including an empty result. Both paths read the user id from
 * UserManager.
 */
package cn.galrovel.gcy.biz;

import cn.galrovel.gcy.api.ShortcutApi;
import cn.galrovel.gcy.gen.BaseShortcutDao;
import cn.galrovel.gcy.model.Shortcut;

import com.landanor.commuser.UserManager;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.global.AppData;
import com.landanor.commview.model.BaseShortcut;
import com.landanor.commview.net.RetrofitClient;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ShortcutBizImpl implements ShortcutBiz {

    /**
     * AppData key for the cache flag. getShortcutsFromRemote sets it to true after a successful
     * fetch.
     */
    private static final String ENABLE_LOCAL_SHORT_CUT = "enable_local_short_cut";

    @Override
    public Observable<List<Shortcut>> getShortcuts() {
        // A null or false value sends the call straight to getShortcutsFromRemote.
        Boolean local = (Boolean) AppData.getInstance().getData(ENABLE_LOCAL_SHORT_CUT);

        if (local != null && local) {
            // create defers the database query until subscription, so the cache is read fresh each
            // time the returned stream is subscribed.
            return Observable.create(new ObservableOnSubscribe<List<BaseShortcut>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BaseShortcut>> e) throws Exception {
                    // Cached rows are tagged with the id of the user who fetched them. When
                    // another account is logged in, this query comes back empty, which leads to a
                    // remote fetch.
                    String id = UserManager.getInstance().getLoginUser().getId();

                    List<BaseShortcut> localShortcuts = DaoManager
                            .getInstance()
                            .getDaoSession()
                            .getBaseShortcutDao()
                            .queryBuilder()
                            .where(BaseShortcutDao.Properties.UserId.eq(id))
                            .list();
                    // 本地无数据时发出null，使流出错后走远程获取
                    if (localShortcuts.size() == 0) {
                        // RxJava 2's emitter turns a null passed to onNext into a
                        // NullPointerException delivered through onError. The map below is then
                        // skipped, the following onComplete is ignored, and onErrorResumeNext
                        // takes over.
                        localShortcuts = null;
                    }

                    e.onNext(localShortcuts);
                    e.onComplete();
                }
            })
                    .map(new Function<List<BaseShortcut>, List<Shortcut>>() {
                        @Override
                        public List<Shortcut> apply(List<BaseShortcut> baseShortcuts) throws Exception {
                            List<Shortcut> shortcuts = new ArrayList<>();
                            // Copies the same six fields as the remote path's map. A new field has
                            // to be added in both places.
                            for (BaseShortcut baseShortcut : baseShortcuts) {
                                Shortcut shortcut = new Shortcut();
                                shortcut.setId(baseShortcut.getId());
                                shortcut.setName(baseShortcut.getName());
                                shortcut.setKey(baseShortcut.getKey());
                                shortcut.setUserId(baseShortcut.getUserId());
                                shortcut.setSortKey(baseShortcut.getSortKey());
                                shortcut.setSelected(baseShortcut.getSelected());
                                shortcuts.add(shortcut);
                            }
                            return shortcuts;
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<List<Shortcut>>>() {
                        @Override
                        public ObservableSource<List<Shortcut>> apply(Throwable throwable) throws Exception {
                            return getShortcutsFromRemote();
                        }
                    });
        }

        return getShortcutsFromRemote();
    }

    /**
     * The response is unpacked first. doOnNext then updates the cache before map builds the
     * Shortcut list, so the cache is written before subscribers receive anything. An exception
     * inside doOnNext errors the stream instead of emitting the list.
     */
    private Observable<List<Shortcut>> getShortcutsFromRemote() {
        return RetrofitClient.getInstance()
                .create(ShortcutApi.class)
                .getShortcuts()
                .compose(RxUtil.<List<BaseShortcut>>errorAndUnPackTransformer())
                .doOnNext(new Consumer<List<BaseShortcut>>() {
                    @Override
                    public void accept(List<BaseShortcut> baseShortcuts) throws Exception {
                        // Clears the rows of every user, not only the current one, so the cache
                        // holds only the latest fetched list.
                        DaoManager.getInstance()
                                .getDaoSession()
                                .getBaseShortcutDao()
                                .deleteAll();

                        String id = UserManager.getInstance().getLoginUser().getId();
                        for (BaseShortcut baseShortcut : baseShortcuts) {
                            // Mutates the fetched objects themselves, so both the inserted rows
                            // and the Shortcut models built below carry the current user id.
                            baseShortcut.setUserId(id);
                        }

                        // From now on, getShortcuts tries the local cache first.
                        AppData.getInstance().setData(ENABLE_LOCAL_SHORT_CUT, true);

                        DaoManager.getInstance()
                                .getDaoSession()
                                .getBaseShortcutDao()
                                .insertInTx(baseShortcuts);
                    }
                })
                .map(new Function<List<BaseShortcut>, List<Shortcut>>() {
                    // Example: a response with three shortcuts inserts three rows and emits three
                    // Shortcut objects in the server's order. The local query sets no ordering.
                    @Override
                    public List<Shortcut> apply(List<BaseShortcut> baseShortcuts) throws Exception {

                        List<Shortcut> shortcuts = new ArrayList<>();
                        for (BaseShortcut baseShortcut : baseShortcuts) {
                            Shortcut shortcut = new Shortcut();
                            shortcut.setId(baseShortcut.getId());
                            shortcut.setName(baseShortcut.getName());
                            shortcut.setKey(baseShortcut.getKey());
                            shortcut.setUserId(baseShortcut.getUserId());
                            shortcut.setSortKey(baseShortcut.getSortKey());
                            shortcut.setSelected(baseShortcut.getSelected());
                            shortcuts.add(shortcut);
                        }
                        return shortcuts;
                    }
                });
    }
}
