/*
 * Declares an empty class in the view package, with no fields or methods.
 */
package com.landanor.mine.view;

public class NewestEventFragment {
}
