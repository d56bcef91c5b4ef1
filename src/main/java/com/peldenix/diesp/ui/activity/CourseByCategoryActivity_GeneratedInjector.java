/*
 * Declares the single injection method for a CourseByCategoryActivity.
 */
package com.peldenix.diesp.ui.activity;

public interface CourseByCategoryActivity_GeneratedInjector {
  void injectCourseByCategoryActivity(CourseByCategoryActivity courseByCategoryActivity);
}
