/*
 * Binds the fragment_maps layout's ConstraintLayout root, its currentLoc ImageButton and the
 * FragmentContainerView under google_map to typed fields. inflate builds the tree and hands it to
 * bind. bind finds currentLoc, then google_map, by ID and throws a NullPointerException naming the
 * first missing ID.
 */
package eu.hu.ce.psbt.gersey.csemke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.hu.ce.psbt.gersey.csemke.R;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton currentLoc;

  @NonNull
  public final FragmentContainerView googleMap;

  private FragmentMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton currentLoc, @NonNull FragmentContainerView googleMap) {
    this.rootView = rootView;
    this.currentLoc = currentLoc;
    this.googleMap = googleMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation; attaching is a separate
    // addView call when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If currentLoc is absent the block exits with id still R.id.currentLoc, so google_map is
      // never searched and the message names currentLoc.
      id = R.id.currentLoc;
      ImageButton currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.google_map;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentMapsBinding((ConstraintLayout) rootView, currentLoc, googleMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
