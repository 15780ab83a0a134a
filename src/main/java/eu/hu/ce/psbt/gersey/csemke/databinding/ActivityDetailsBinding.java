/*
 * Holds typed references to the seventeen child views of the activity_details layout plus its
 * CoordinatorLayout root, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind finds every child by ID in
 * a fixed order and only then calls the private constructor. A layout that lacks any of those IDs
 * makes bind throw a NullPointerException naming the first missing ID, so a returned instance
 * always has every field set.
 */
package eu.hu.ce.psbt.gersey.csemke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arges.sepan.argmusicplayer.PlayerViews.ArgPlayerSmallView;
import com.glide.slider.library.SliderLayout;
import com.google.android.youtube.player.YouTubePlayerView;

import eu.hu.ce.psbt.gersey.csemke.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers get that type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ArgPlayerSmallView argmusicplayer;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView borito;

  @NonNull
  public final TextView cim;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView leiras;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound to the linear_layout ID, while linearLayout above is bound to the separate linearLayout
   * ID; the suffix 1 keeps the two field names apart.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SliderLayout slide;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView utca;

  @NonNull
  public final ImageView utcaIcon;

  @NonNull
  public final TextView varos;

  @NonNull
  public final ImageView varosIcon;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what lets each
   * public field be marked NonNull.
   */
  private ActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ArgPlayerSmallView argmusicplayer, @NonNull Button audioButton,
      @NonNull ImageView borito, @NonNull TextView cim, @NonNull Group group,
      @NonNull TextView leiras, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull ScrollView scrollView,
      @NonNull SliderLayout slide, @NonNull ProgressBar spinner, @NonNull TextView textView,
      @NonNull TextView utca, @NonNull ImageView utcaIcon, @NonNull TextView varos,
      @NonNull ImageView varosIcon, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.argmusicplayer = argmusicplayer;
    this.audioButton = audioButton;
    this.borito = borito;
    this.cim = cim;
    this.group = group;
    this.leiras = leiras;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.scrollView = scrollView;
    this.slide = slide;
    this.spinner = spinner;
    this.textView = textView;
    this.utca = utca;
    this.utcaIcon = utcaIcon;
    this.varos = varos;
    this.varosIcon = varosIcon;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent still lets the inflater build layout
    // params for the root, and attaching is done by addView only when asked. Passing
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if audio_button and borito are
      // both absent, only audio_button is reported.
      id = R.id.argmusicplayer;
      ArgPlayerSmallView argmusicplayer = ViewBindings.findChildViewById(rootView, id);
      if (argmusicplayer == null) {
        break missingId;
      }

      id = R.id.audio_button;
      Button audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.borito;
      ImageView borito = ViewBindings.findChildViewById(rootView, id);
      if (borito == null) {
        break missingId;
      }

      id = R.id.cim;
      TextView cim = ViewBindings.findChildViewById(rootView, id);
      if (cim == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.leiras;
      TextView leiras = ViewBindings.findChildViewById(rootView, id);
      if (leiras == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slide;
      SliderLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.utca;
      TextView utca = ViewBindings.findChildViewById(rootView, id);
      if (utca == null) {
        break missingId;
      }

      id = R.id.utca_icon;
      ImageView utcaIcon = ViewBindings.findChildViewById(rootView, id);
      if (utcaIcon == null) {
        break missingId;
      }

      id = R.id.varos;
      TextView varos = ViewBindings.findChildViewById(rootView, id);
      if (varos == null) {
        break missingId;
      }

      id = R.id.varos_icon;
      ImageView varosIcon = ViewBindings.findChildViewById(rootView, id);
      if (varosIcon == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityDetailsBinding((CoordinatorLayout) rootView, argmusicplayer, audioButton,
          borito, cim, group, leiras, linearLayout, linearLayout1, scrollView, slide, spinner,
          textView, utca, utcaIcon, varos, varosIcon, youtubePlayerView);
    }
    // Reached only through a break: for a missing borito, id equals R.id.borito and
    // getResourceName returns its full package:id/borito form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
