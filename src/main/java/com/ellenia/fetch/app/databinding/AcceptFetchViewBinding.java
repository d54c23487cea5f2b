/*
 * Holds typed references to the views of the accept_fetch_view layout: an accept button, a decline
 * text view, a progress frame and a recycler, all under a FrameLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * throws if one is absent, so a constructed binding always has all four fields set.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class AcceptFetchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final TextView decline;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recycler;

  private AcceptFetchViewBinding(@NonNull FrameLayout rootView, @NonNull Button accept,
      @NonNull TextView decline, @NonNull FrameLayout progress, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptFetchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptFetchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is the layout's own top view that
    // bind expects, not the parent. Attaching is done by hand below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.accept_fetch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptFetchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id. On the first null result the break leaves id naming that
    // view and skips the rest; for example, a layout without progress exits with id equal to
    // R.id.progress, and recycler is never searched.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AcceptFetchViewBinding((FrameLayout) rootView, accept, decline, progress,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
