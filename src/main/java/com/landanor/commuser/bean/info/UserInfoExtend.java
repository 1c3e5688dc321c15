/*
 * Extended profile data for a user: photo, ID card details, face registration flag, contacts,
 * operations and a QR code. It is a plain mutable bean whose getters and setters store and return
 * the fields directly.
 */
package com.landanor.commuser.bean.info;

import com.landanor.commview.model.Attachment;

import java.util.List;

public class UserInfoExtend {
    private Attachment photo;
    private IdCardEntity idCard;
    /**
     * Defaults to false until set.
     */
    private boolean faceReg;
    /**
     * Element type is left open, so callers must cast entries themselves.
     */
    private List<?> contacts;
    private List<OperationsEntity> operations;
    /**
     * A QR code image, held as an Attachment like the photo.
     */
    private Attachment qrCode;

    public Attachment getPhoto() {
        return photo;
    }

    public void setPhoto(Attachment photo) {
        this.photo = photo;
    }

    public IdCardEntity getIdCard() {
        return idCard;
    }

    public void setIdCard(IdCardEntity idCard) {
        this.idCard = idCard;
    }

    public boolean isFaceReg() {
        return faceReg;
    }

    public void setFaceReg(boolean faceReg) {
        this.faceReg = faceReg;
    }

    public List<?> getContacts() {
        return contacts;
    }

    public void setContacts(List<?> contacts) {
        this.contacts = contacts;
    }

    public List<OperationsEntity> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationsEntity> operations) {
        this.operations = operations;
    }

    public Attachment getQrCode() {
        return qrCode;
    }

    public void setQrCode(Attachment qrCode) {
        this.qrCode = qrCode;
    }
}
