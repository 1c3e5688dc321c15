/*
 * Loads the stored programa list with getProgramasFromDb(true) and hands it to the attached view,
 * or passes the error message to the view when loading fails. The single subscription runs through
 * RxUtil.threadTransformer, and both callbacks check getView() first so that a detached view is
 * skipped.
 */
package cn.galrovel.gcy.preseneter;

import cn.galrovel.gcy.biz.ProgramaBiz;
import cn.galrovel.gcy.biz.ProgramaBizImpl;
import cn.galrovel.gcy.view.InfoConstraint;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.model.Programa;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.util.RxUtil;

import java.util.List;

public class InfoProgramaPresenter extends BasePresenter<InfoConstraint.View>
        implements InfoConstraint.Presenter {

    /**
     * Each InfoProgramaPresenter creates and owns its own ProgramaBizImpl.
     */
    ProgramaBiz mProgramaBiz = new ProgramaBizImpl();

    public InfoProgramaPresenter() {
    }

    @Override
    public void getProgramas() {
        mProgramaBiz.getProgramasFromDb(true)
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<List<Programa>>() {
                    @Override
                    public void onError(AppRequestException e) {
                        // The trace is printed before the view check, so the failure is still
                        // logged after the view has gone.
                        e.printStackTrace();
                        if (getView()!=null) {
                            getView().showGetProgramasFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<Programa> programas) {
                        if (getView()!=null) {
                            getView().showProgramas(programas);
                        }
                    }
                });
    }
}
