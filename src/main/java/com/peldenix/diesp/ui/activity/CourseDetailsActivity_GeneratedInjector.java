/*
 * Declares one method that fills the injected fields of a CourseDetailsActivity.
 */
package com.peldenix.diesp.ui.activity;

public interface CourseDetailsActivity_GeneratedInjector {
  void injectCourseDetailsActivity(CourseDetailsActivity courseDetailsActivity);
}
