/*
 * Declares FragmentExperienceProject with no fields or methods.
 */
package com.landanor.mine.view;

public class FragmentExperienceProject{
}
