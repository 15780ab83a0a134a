/*
 * Holds typed references to the fragment_home layout: a FrameLayout root with the logo image, a
 * ScrollView and three TextViews under text_home, text_home_2 and text_home_3. inflate produces
 * the view tree and hands it to bind. bind finds each child by ID, in that order, before calling
 * the private constructor. It throws a NullPointerException naming the first missing ID, so every
 * field of a returned instance is set.
 */
package eu.hu.ce.psbt.gersey.csemke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.hu.ce.psbt.gersey.csemke.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textHome2;

  @NonNull
  public final TextView textHome3;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull ScrollView scrollView, @NonNull TextView textHome, @NonNull TextView textHome2,
      @NonNull TextView textHome3) {
    this.rootView = rootView;
    this.logo = logo;
    this.scrollView = scrollView;
    this.textHome = textHome;
    this.textHome2 = textHome2;
    this.textHome3 = textHome3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only shapes the root's layout params. addView
    // attaches the root afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that failed;
      // for example, with logo and scrollView present but text_home absent, the message names
      // text_home.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_home_2;
      TextView textHome2 = ViewBindings.findChildViewById(rootView, id);
      if (textHome2 == null) {
        break missingId;
      }

      id = R.id.text_home_3;
      TextView textHome3 = ViewBindings.findChildViewById(rootView, id);
      if (textHome3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, logo, scrollView, textHome, textHome2,
          textHome3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
