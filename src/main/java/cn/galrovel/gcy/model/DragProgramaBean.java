/*
 * Wraps a Programa as an item for the multiitem drag list, with three flags that the ItemDrag
 * methods return to allow moving, moving to another recycler, and dragging. Each constructor sets
 * the flags in that order, so any flag it does not take stays true. An editable flag is also kept,
 * but nothing in this class reads it.
 */
package cn.galrovel.gcy.model;

import com.freelib.multiitem.item.BaseItemData;
import com.freelib.multiitem.item.ItemDrag;
import com.landanor.commview.model.Programa;

public class DragProgramaBean extends BaseItemData implements ItemDrag {

    private Programa mPrograma;

    /**
     * All three default to true; for example new DragProgramaBean(p, false) blocks moving but
     * still allows moving to another recycler and dragging.
     */
    private boolean isCanMove = true;
    private boolean isCanChangeRecycler = true;
    private boolean isCanDrag = true;

    /**
     * Defaults to false and is not used by the ItemDrag methods.
     */
    private boolean editable;

    public DragProgramaBean(Programa programa) {
        this.mPrograma = programa;
    }

    public DragProgramaBean(Programa programa, boolean isCanMove) {
        this.mPrograma = programa;
        this.isCanMove = isCanMove;
    }

    public DragProgramaBean(Programa programa, boolean isCanMove, boolean isCanChangeRecycler) {
        this.mPrograma = programa;
        this.isCanMove = isCanMove;
        this.isCanChangeRecycler = isCanChangeRecycler;
    }

    public DragProgramaBean(Programa programa, boolean isCanMove, boolean isCanChangeRecycler, boolean isCanDrag) {
        this.mPrograma = programa;
        this.isCanMove = isCanMove;
        this.isCanChangeRecycler = isCanChangeRecycler;
        this.isCanDrag = isCanDrag;
    }

    @Override
    public String toString() {
        // Shows the Programa's name, so the wrapped Programa must not be null when the list
        // renders or logs the item.
        return mPrograma.getName();
    }

    @Override
    public boolean isCanMove() {
        return isCanMove;
    }

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    @Override
    public boolean isCanChangeRecycler() {
        return isCanChangeRecycler;
    }

    public void setCanChangeRecycler(boolean canChangeRecycler) {
        isCanChangeRecycler = canChangeRecycler;
    }

    @Override
    public boolean isCanDrag() {
        return isCanDrag;
    }

    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public Programa getPrograma() {
        return mPrograma;
    }

    public void setPrograma(Programa programa) {
        mPrograma = programa;
    }
}
