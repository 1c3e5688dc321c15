/*
 * Contract for reading Programa rows from the local database by their selected flag and for
 * writing changed rows back.
 */
package cn.galrovel.gcy.biz;

import com.landanor.commview.model.Programa;

import io.reactivex.Observable;

import java.util.List;

public interface ProgramaBiz {

    Observable<Boolean> saveItem(Programa programa);

    Observable<Boolean> saveItem(List<Programa> programas);

    Observable<List<Programa>> getProgramasFromDb(boolean selected);

}
