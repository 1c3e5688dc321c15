/*
 * Pages through infos fetched with the fixed first argument "文件" and an empty search string,
 * fifteen per page, and reports each page to the view. refreshData resets the shared page counter
 * to 0, and loadMore reuses its current value. Both advance the counter only after a non-null page
 * arrives, so it names the next page to request. Each subscription is added to
 * mCompositeDisposable, and each view call is guarded by getView().
 */
package cn.galrovel.gcy.preseneter;

import cn.galrovel.gcy.biz.InfoBiz;
import cn.galrovel.gcy.biz.InfoBizImpl;
import cn.galrovel.gcy.model.Info;
import cn.galrovel.gcy.view.PdfInfoContract;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.mvp.BasePresenter;
import com.landanor.commview.net.BaseObserver;
import com.landanor.commview.net.bean.PagedData;
import com.landanor.commview.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class PdfInfoPresenter extends BasePresenter<PdfInfoContract.View>
        implements PdfInfoContract.Presenter {

    InfoBiz mInfoBiz = new InfoBizImpl();

    /**
     * Index of the next page to fetch. For example, refresh requests page 0 and moves the counter
     * to 1, and a following loadMore requests page 1 and moves it to 2. A failed loadMore leaves
     * it unchanged, so a retry asks for the same page.
     */
    private int page = 0;

    @Override
    public void refreshData() {
        page = 0;

        mInfoBiz.getInfos("文件","",page,15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Info>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps this subscription in mCompositeDisposable with the presenter's
                        // other subscriptions.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null&&getView()!=null) {
                            getView().showRefreshFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Info> pagedData) {
                        // A null page is reported as a refresh failure with an empty message and
                        // does not advance page.
                        if (pagedData==null)
                        {
                            if (getView()!=null&&getView()!=null) {
                                getView().showRefreshFailed("");
                            }
                            return;
                        }
                        page++;
                        if (getView()!=null&&getView()!=null) {
                            // The second argument tells the view whether more pages remain; it is
                            // true unless the server marks this page as the last one.
                            getView().showRefreshSuccess(pagedData.getContent(),!pagedData.isLast());
                        }
                    }
                });
    }

    @Override
    public void loadMore() {

        // Uses the page left by the last successful request without resetting it; if no refresh
        // has run yet, it starts at page 0.
        mInfoBiz.getInfos("文件","",page,15)
                .compose(RxUtil.errorAndUnPackTransformer())
                .compose(RxUtil.threadTransformer())
                .subscribe(new BaseObserver<PagedData<Info>>(getView(),false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(AppRequestException e) {
                        e.printStackTrace();
                        if (getView()!=null) {
                            getView().showLoadMoreFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(PagedData<Info> pagedData) {
                        if (pagedData==null)
                        {
                            if (getView()!=null) {
                                getView().showLoadMoreFailed("");
                            }
                            return;
                        }
                        // The counter moves on only here, after a non-null page, so an error or a
                        // null page leaves the same page to be asked for again.
                        page++;
                        if (getView()!=null) {
                            getView().showLoadMoreSuccess(pagedData.getContent(),!pagedData.isLast());
                        }
                    }
                });
    }
}
