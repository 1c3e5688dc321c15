/*
 * Maps a response to true when success() holds; otherwise it throws the exception built by
 * UnwrapHandleFuc.onResponseFailed, so it never returns false.
 */
package com.landanor.commview.net;

import io.reactivex.functions.Function;

/**
 * 简单解析类，仅返回boolean值，用于服务器返回error结果即可判断正常与否。
 */
public class SimpleHandleFuc implements Function<BaseResponse, Boolean>{
    @Override
    public Boolean apply(BaseResponse response) throws Exception {
        if(!response.success()){ //判断是否成功
            throw UnwrapHandleFuc.onResponseFailed(response);

        }else{
            return true;
        }
    }
}
