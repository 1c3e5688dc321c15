/*
 * Unwraps a BaseResponse into its result for an RxJava map step. A failed response or a null
 * result becomes an exception, which NullableObserver.onError then dispatches.
 */
package com.landanor.commview.net;

import com.landanor.commview.exception.AppRequestException;
import com.landanor.commview.exception.EmptyDataException;
import com.landanor.commview.exception.TokenInvalidException;

import io.reactivex.functions.Function;

/**
 * 解析Observable结果，解析失败时抛出异常，
 * 见： {@link BaseObserver#onError(Throwable) BaseObserver.onError}
 *
 * @param <T> 预期返回值类型
 */
public class UnwrapHandleFuc<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        if(!response.success()){  //判断是否成功
            throw onResponseFailed(response);
        }
        // A null result becomes EmptyDataException, which NullableObserver reports as
        // onNext(null).
        if(null == response.getResult()){ //判断是否空数据
            throw new EmptyDataException("response.getResult() is empty");
        }
        return response.getResult();
    }

    /**
     * 解析上下文中失败的原因
     * @param response 服务返回
     * @return
     */
    public static RuntimeException onResponseFailed(BaseResponse response){
        // Status 10 maps to TokenInvalidException and anything else to AppRequestException; the
        // exception is returned so that callers write the throw themselves.
        if(response.getStatus() == 10) {
            return new TokenInvalidException(response);

        }else{
            return new AppRequestException(response);
        }
    }
}
