/*
 * Declares one method that fills the injected fields of an ArticleViewActivity.
 */
package com.peldenix.diesp.ui.activity;

public interface ArticleViewActivity_GeneratedInjector {
  void injectArticleViewActivity(ArticleViewActivity articleViewActivity);
}
