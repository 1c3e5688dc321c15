/*
 * Declares the Retrofit GET call that returns a BaseResponse holding a list of BaseShortcut
 * entries.
 */
package cn.galrovel.gcy.api;

import com.landanor.commview.model.BaseShortcut;
import com.landanor.commview.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ShortcutApi {

    @GET("/rest/data/shortcut")
    Observable<BaseResponse<List<BaseShortcut>>> getShortcuts();
}
