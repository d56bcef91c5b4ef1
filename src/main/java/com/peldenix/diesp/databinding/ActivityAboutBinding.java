/*
 * Holds typed references to the views of the activity_about layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id and either constructs the
 * binding with all of them or throws, naming the first id it cannot find. Callers use getRoot as
 * the content view and the public fields to reach the version text and buttons.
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
 * Binding for activity_about: the app version and one button per contact channel.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutCall;

  @NonNull
  public final ImageView aboutEmail;

  @NonNull
  public final ImageView aboutFacebook;

  @NonNull
  public final ImageView aboutGithub;

  @NonNull
  public final ImageView aboutInstagram;

  @NonNull
  public final ImageView aboutTwitter;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final ImageView aboutWhatsapp;

  @NonNull
  public final ImageView backButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutCall, @NonNull ImageView aboutEmail, @NonNull ImageView aboutFacebook, @NonNull ImageView aboutGithub, @NonNull ImageView aboutInstagram, @NonNull ImageView aboutTwitter, @NonNull TextView aboutVersion, @NonNull ImageView aboutWhatsapp, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.aboutCall = aboutCall;
    this.aboutEmail = aboutEmail;
    this.aboutFacebook = aboutFacebook;
    this.aboutGithub = aboutGithub;
    this.aboutInstagram = aboutInstagram;
    this.aboutTwitter = aboutTwitter;
    this.aboutVersion = aboutVersion;
    this.aboutWhatsapp = aboutWhatsapp;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent only afterwards, so bind always receives the
    // layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the code after the labelled block can name whichever
    // view was missing.
    int id;
    // Any break leaves the block and skips the constructor. For example, if about_github is
    // absent, id is still R.id.about_github, and the exception names that resource.
    missingId: {
      id = R.id.about_call;
      ImageView aboutCall = ViewBindings.findChildViewById(rootView, id);
      if (aboutCall == null) {
        break missingId;
      }

      id = R.id.about_email;
      ImageView aboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (aboutEmail == null) {
        break missingId;
      }

      id = R.id.about_facebook;
      ImageView aboutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacebook == null) {
        break missingId;
      }

      id = R.id.about_github;
      ImageView aboutGithub = ViewBindings.findChildViewById(rootView, id);
      if (aboutGithub == null) {
        break missingId;
      }

      id = R.id.about_instagram;
      ImageView aboutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (aboutInstagram == null) {
        break missingId;
      }

      id = R.id.about_twitter;
      ImageView aboutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (aboutTwitter == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.about_whatsapp;
      ImageView aboutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (aboutWhatsapp == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root makes it
      // throw ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutCall, aboutEmail, aboutFacebook, aboutGithub, aboutInstagram, aboutTwitter, aboutVersion, aboutWhatsapp, backButton);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
