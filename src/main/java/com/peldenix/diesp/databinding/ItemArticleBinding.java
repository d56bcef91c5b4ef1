/*
 * Holds direct references to the four child views of the item_article layout, so callers can fill
 * an article card without looking each view up again. Both inflate overloads create the view tree
 * and hand its root to bind. bind can also wrap a tree that was inflated elsewhere. It finds each
 * required child by id and builds the binding only when all are present and the root is a
 * LinearLayout; otherwise it throws.
 */
package com.peldenix.diesp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldenix.diesp.R;

/**
 * Binding for item_article: an article card with its image, title, description and date.
 */
public final class ItemArticleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleDesc;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Private, so instances come only from bind, and bind calls it only after every child lookup has
   * returned non-null.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView articleDate,
      @NonNull TextView articleDesc, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleDesc = articleDesc;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the argument says. The parent, when given, only
    // supplies layout params for the root, and the returned view is the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    // Attaching is done by hand after inflation, and passing true requires a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // one that was not found. For example, if article_date is found but article_desc is not, the
    // exception names article_desc. Lookups run in the order date, desc, image, title, so only the
    // first missing child is reported.
    missingId: {
      id = R.id.article_date;
      TextView articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_desc;
      TextView articleDesc = ViewBindings.findChildViewById(rootView, id);
      if (articleDesc == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      return new ItemArticleBinding((LinearLayout) rootView, articleDate, articleDesc, articleImage,
          articleTitle);
    }
    // Turns the numeric id into its resource name for the message, and throwing here means a
    // binding is never returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
