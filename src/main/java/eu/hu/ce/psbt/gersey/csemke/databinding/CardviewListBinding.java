/*
 * Binds the cardview_list layout, a CardView root holding the cim text and the imageview image, to
 * typed fields. Both inflate overloads route through bind, which checks cim before imageview and
 * throws a NullPointerException naming the first one not found.
 */
package eu.hu.ce.psbt.gersey.csemke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.hu.ce.psbt.gersey.csemke.R;

public final class CardviewListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cim;

  @NonNull
  public final ImageView imageview;

  private CardviewListBinding(@NonNull CardView rootView, @NonNull TextView cim,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.cim = cim;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value needs a non-null
    // parent; otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.cardview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both cim and imageview are missing, id still equals R.id.cim when the block exits, so
      // only cim is named.
      id = R.id.cim;
      TextView cim = ViewBindings.findChildViewById(rootView, id);
      if (cim == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a CardView or the cast throws
      // ClassCastException.
      return new CardviewListBinding((CardView) rootView, cim, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
