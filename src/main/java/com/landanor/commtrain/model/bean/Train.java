/*
 * A minimal serializable training with only an id and a name and no accessors.
 */
package com.landanor.commtrain.model.bean;

import java.io.Serializable;

public class Train implements Serializable {

    private String id;
    private String name;

}
