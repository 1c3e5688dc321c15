/*
 * Shared key constants: a next-route path and its parameters, a selection, a result and a data
 * resource. It also holds three numbered slots each for strings, ints, booleans, parcelables and
 * serializables, so a screen can pass up to three values of each kind under fixed names.
 */
package com.landanor.commview.base;

public interface SimpleKey {
    String PARAM_NEXT_PATH = "nextPath";
    String PARAM_NEXT_PATH_PARAMS = "param_next_path_params";
    String PARAM_SELECTED = "selected_params";
    String RESULT_DATA = "result_data";
    String PARAM_STRING_1 = "param_string_1";
    String PARAM_STRING_2 = "param_string_2";
    String PARAM_STRING_3 = "param_string_3";
    String PARAM_INT_1 = "param_int_1";
    String PARAM_INT_2 = "param_int_2";
    String PARAM_INT_3 = "param_int_3";
    String PARAM_BOOLEAN_1 = "param_boolean_1";
    String PARAM_BOOLEAN_2 = "param_boolean_2";
    String PARAM_BOOLEAN_3 = "param_boolean_3";

    String PARAM_PARCELABLE_1 = "param_parcelable_1";
    String PARAM_PARCELABLE_2 = "param_parcelable_2";
    String PARAM_PARCELABLE_3 = "param_parcelable_3";

    String PARAM_SERIALIZABLE_1 = "param_serializable_1";
    String PARAM_SERIALIZABLE_2 = "param_serializable_2";
    String PARAM_SERIALIZABLE_3 = "param_serializable_3";

    String PARAM_DATA_RESOURCE = "param_data_resource";

}
