package cn.galrovel.gcy.model;

import com.landanor.commview.model.Programa;

import java.util.List;

/**
 * One section of the channel editor: its title, hint, whether it holds the selected channels, and
 * the channels.
 */
public class ProgramaListBean {

    private String title;
    private String hint;
    private boolean selected;
    private List<Programa> programas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Programa> getProgramas() {
        return programas;
    }

    public void setProgramas(List<Programa> programas) {
        this.programas = programas;
    }
}
