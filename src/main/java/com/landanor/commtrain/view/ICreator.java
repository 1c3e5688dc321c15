/*
 * Bundle keys shared by the creation steps and their container, plus getCurrentRoute, which
 * reports the step's route path, as FragmentTrainTypeTechnique does with its own @Route path.
 */
package com.landanor.commtrain.view;

public interface ICreator {

    String PARAM_DATA  = "PARAM_DATA";
    String PARAM_PROJECT = "PARAM_PROJECT";
    String PARAM_START_TIME = "PARAM_START_TIME";

    String PARAM_TYPE_SAFETY = "PARAM_TYPE_SAFETY";
    String PARAM_TYPE_ENTERPRISE = "PARAM_TYPE_ENTERPRISE";
    String PARAM_TYPE_TECHNIQUE = "PARAM_TYPE_TECHNIQUE";
    String PARAM_TYPE_PROJECT = "PARAM_TYPE_PROJECT";
    String PARAM_TYPE_GROUP = "PARAM_TYPE_GROUP";
    String PARAM_TYPE_OTHER = "PARAM_TYPE_OTHER";

    String getCurrentRoute();

}
