/*
 * Contract yielding shortcuts as Shortcut models; the annotation repeats ShortcutApi's path.
 */
package cn.galrovel.gcy.biz;

import cn.galrovel.gcy.model.Shortcut;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ShortcutBiz {

    @GET("/rest/data/shortcut")
    Observable<List<Shortcut>> getShortcuts();
}
