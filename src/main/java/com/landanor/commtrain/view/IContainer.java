/*
 * Host that moves the flow forward with a step and its result bundle, or back one step.
 */
package com.landanor.commtrain.view;

import android.os.Bundle;

public interface IContainer {

    void next(ICreator productor, Bundle param);

    void previous();
}
