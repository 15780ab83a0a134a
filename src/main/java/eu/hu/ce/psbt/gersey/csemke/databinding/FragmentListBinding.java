/*
 * Binds the fragment_list layout's FrameLayout root and its RecyclerView, sorrend Button and
 * SwipeRefreshLayout to typed fields. inflate builds the tree and passes it to bind. bind looks
 * the three views up by ID in that order and either returns a fully set instance or throws a
 * NullPointerException naming the first ID not found.
 */
package eu.hu.ce.psbt.gersey.csemke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.hu.ce.psbt.gersey.csemke.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sorrend;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button sorrend,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sorrend = sorrend;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflation rather than inside it, so attachToParent true
    // with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named recyclerView though the ID is recycler_view, and likewise swipeLayout
      // for swipe_layout; the IDs are what the lookup uses.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sorrend;
      Button sorrend = ViewBindings.findChildViewById(rootView, id);
      if (sorrend == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a FrameLayout
      // throws ClassCastException.
      return new FragmentListBinding((FrameLayout) rootView, recyclerView, sorrend, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
