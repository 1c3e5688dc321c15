/*
 * Builds the two-section channel list for the sorting screen and saves the changes made there.
 * loadProgramas zips the getProgramasFromDb(true) and getProgramasFromDb(false) queries into a
 * list of two ProgramaListBean sections, selected first, and sends it to the view.
 * selectedProgramaItem and saveProgramas write through saveItem. Any failure, in loading or in
 * saving, is reported through showGetProgramasFailed, while a successful save makes no view call.
 */
package cn.galrovel.gcy.preseneter;

import cn.galrovel.gcy.biz.ProgramaBiz;
import cn.galrovel.gcy.biz.ProgramaBizImpl;
import cn.galrovel.gcy.model.ProgramaListBean;
import cn.galrovel.gcy.view.ProgramaItemSortConstraint;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.Arrays;
import java.util.List;

public class ProgramaItemSortPresenter extends BasePresenter<ProgramaItemSortConstraint.View>
        implements ProgramaItemSortConstraint.Presenter {

    ProgramaBiz mProgramaBiz = new ProgramaBizImpl();

    @Override
    public void loadProgramas() {

        // zip waits for one emission from each query and pairs them. If either query errors, the
        // combined stream errors and only onError runs, so the view never gets a list with one
        // section.
        Observable.zip(mProgramaBiz.getProgramasFromDb(true),
                mProgramaBiz.getProgramasFromDb(false),
                new BiFunction<List<Programa>, List<Programa>, List<ProgramaListBean>>() {
                    @Override
                    public List<ProgramaListBean> apply(List<Programa> selectedProgramas, List<Programa> unselectedProgramas) throws Exception {
                        // The first section takes the rows from the true query and is flagged
                        // selected; its title and hint are fixed display strings.
                        ProgramaListBean selceted = new ProgramaListBean();
                        selceted.setTitle("我的频道");
                        selceted.setHint("长按拖动频道排序");
                        selceted.setSelected(true);
                        selceted.setProgramas(selectedProgramas);

                        // The second section takes the rows from the false query and is flagged
                        // unselected.
                        ProgramaListBean unselcted = new ProgramaListBean();
                        unselcted.setTitle("未添加的频道");
                        unselcted.setHint("点击添加频道");
                        unselcted.setSelected(false);
                        unselcted.setProgramas(unselectedProgramas);

                        // Arrays.asList returns a fixed-size list, so the view receives exactly
                        // these two entries in this order.
                        return Arrays.asList(selceted,unselcted);
                    }
                })
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<ProgramaListBean>>() {
                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null) {
                            getView().showGetProgramasFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<ProgramaListBean> programaListBeans) {
                        if (getView()!=null) {
                            getView().showProgramas(programaListBeans);
                        }
                    }
                });
    }

    @Override
    public void selectedProgramaItem(Programa programa, boolean selected) {

        // The flag is set on the caller's object before saving, so the in-memory item already
        // shows the new state even if saveItem later fails.
        programa.setSelected(selected);
        mProgramaBiz.saveItem(programa)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null) {
                            getView().showGetProgramasFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }

    @Override
    public void saveProgramas(List<Programa> programas) {

        // Hands the whole list to saveItem in one call; the Boolean result is ignored, and only a
        // failure reaches the view.
        mProgramaBiz.saveItem(programas)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onError(AppRequestException e) {
                        if (getView()!=null) {
                            getView().showGetProgramasFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });
    }
}
