/*
 * String constants naming the five training types, one for each kind of creation route.
 */
package com.landanor.commtrain.model.bean;

public class TrainType {
    public static final String TECHNIQUE = "TECHNIQUE";

    public static final String SAFETY = "SAFETY";
    public static final String OTHER = "OTHER";
    public static final String ENTER = "ENTER";
    public static final String DAILY = "DAILY";

}
