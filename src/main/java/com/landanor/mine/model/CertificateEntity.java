package com.landanor.mine.model;

import com.landanor.commview.model.Attachment;

import java.io.Serializable;
import java.util.Date;

/**
 * One operation certificate of the user (/rest/personal/getOperationCertificate): its name,
 * the date it stays valid until and the photo of it. Handed to the detail screen as an extra.
 */
public class CertificateEntity implements Serializable {

    private String id;
    private String name;
    private Date validDate;
    private Attachment image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public Attachment getImage() {
        return image;
    }

    public void setImage(Attachment image) {
        this.image = image;
    }
}
