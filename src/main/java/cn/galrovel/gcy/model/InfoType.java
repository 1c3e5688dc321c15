/*
 * String keys for content kinds: text, video and PDF.
 */
package cn.galrovel.gcy.model;

public interface InfoType {
    String TEXT = "TEXT";
    String VIDEO = "VIDEO";
    String PDF = "PDF";
}
