/*
 * Keeps Programa entries in the local database through DaoManager and seeds them from a bundled
 * asset file. getProgramasFromDb counts the table first. An empty table raises an error, which
 * retryWhen turns into a call to initProgramas and a resubscription, after which rows with the
 * requested selected flag are queried in Sort order. The saveItem overloads update existing rows,
 * one at a time or in a batch, and emit true. No scheduler is set here, so the database work runs
 * on the subscribing thread.
 */
package cn.galrovel.gcy.biz;

import android.content.Context;
import android.content.res.AssetManager;

import cn.galrovel.gcy.gen.ProgramaDao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanor.commview.base.BaseApplication;
import com.landanor.commview.dao.DaoManager;
import com.landanor.commview.exception.BaseException;
import com.landanor.commview.model.Programa;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ProgramaBizImpl implements ProgramaBiz {

    /**
     * Asset read by initProgramas. It has to contain a JSON array, because Gson parses it as a
     * List of Programa.
     */
    private static final String localJsonFileName = "local_programa.json";

    @Override
    public Observable<List<Programa>> getProgramasFromDb(boolean selected) {

        // just re-emits the flag on every resubscription, so after a retry the count below runs
        // again.
        return Observable.just(selected)
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean selected) throws Exception {
                        // Counts all rows regardless of their selected flag, so only a completely
                        // empty table triggers seeding.
                        long size = DaoManager
                                .getInstance()
                                .getDaoSession()
                                .getProgramaDao()
                                .count();

                        if (size == 0) {
                            // Example: on a first launch the count is 0, this throws, and
                            // retryWhen's handler seeds the table and resubscribes. The second
                            // count is then above 0, and the flag passes on to the query.
                            throw new BaseException("table progreama is empty");
                        }
                        return selected;
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Observable<Throwable> throwableObservable) throws Exception {
                        // Every upstream error, not only the empty-table one, leads to an import
                        // and a retry. If initProgramas itself throws, the handler stream errors
                        // and the whole sequence ends with that error.
                        return throwableObservable.map(new Function<Throwable, Boolean>() {
                            @Override
                            public Boolean apply(Throwable throwable) throws Exception {
                                // 表为空时从本地json导入数据
                                initProgramas();
                                // The value emitted here only signals retryWhen to resubscribe;
                                // its content is not used.
                                return selected;
                            }
                        });
                    }
                })
                .map(new Function<Boolean, List<Programa>>() {
                    @Override
                    public List<Programa> apply(Boolean aBoolean) throws Exception {
                        // Returns the rows whose Selected equals the flag, in ascending Sort
                        // order. If no rows match, the list is empty.
                        return DaoManager
                                .getInstance()
                                .getDaoSession()
                                .getProgramaDao()
                                .queryBuilder()
                                .where(ProgramaDao.Properties.Selected.eq(aBoolean))
                                .orderAsc(ProgramaDao.Properties.Sort)
                                .build()
                                .list();
                    }
                });
    }

    @Override
    public Observable<Boolean> saveItem(Programa programa) {
        return Observable.just(programa)
                .map(new Function<Programa, Boolean>() {
                    @Override
                    public Boolean apply(Programa programa) throws Exception {
                        // Changes a row that is already stored rather than inserting one. If the
                        // update throws, the exception reaches subscribers through onError instead
                        // of the true result.
                        DaoManager
                                .getInstance()
                                .getDaoSession()
                                .getProgramaDao()
                                .update(programa);
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> saveItem(List<Programa> programas) {
        return Observable.just(programas)
                .map(new Function<List<Programa>, Boolean>() {
                    @Override
                    public Boolean apply(List<Programa> programa) throws Exception {
                        // Updates every entity in the list as one transactional batch. Any
                        // exception reaches subscribers through onError.
                        DaoManager
                                .getInstance()
                                .getDaoSession()
                                .getProgramaDao()
                                .updateInTx(programa);
                        return true;
                    }
                });
    }

    /**
     * Reads the asset through the application instance and parses it with Gson into a Programa
     * list. It inserts all entries in one transaction and is called only from getProgramasFromDb's
     * retry handler.
     */
    private void initProgramas() {
        String string = getJson(localJsonFileName, BaseApplication.getInstance());

        Gson gson = new Gson();
        List<Programa> programas = gson.fromJson(string, new TypeToken<List<Programa>>() {
        }.getType());

        DaoManager
                .getInstance()
                .getDaoSession()
                .getProgramaDao()
                .insertInTx(programas);
    }

    /**
     * Concatenates the asset's lines without separators. Dropping line breaks does not change the
     * meaning of valid JSON. On an IOException, such as a missing asset, it prints the stack trace
     * and returns whatever was read before the failure, possibly an empty string.
     * try-with-resources closes the reader either way.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
