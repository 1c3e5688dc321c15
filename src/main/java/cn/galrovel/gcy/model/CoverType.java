/*
 * String keys for cover layouts, compared as plain string values.
 */
package cn.galrovel.gcy.model;

public interface CoverType {

    String TEXT = "TEXT";
    String TEXT_BIG_IMAGE = "TEXT_BIG_IMAGE";
    String TEXT_SMALL_IMAGE = "TEXT_SMALL_IMAGE";
    String TEXT_3SMALL_IMAGE = "TEXT_3SMALL_IMAGE";
}
