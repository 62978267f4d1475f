/*
 * Binds the item_about_thisplace layout: a RelativeLayout root containing a title, a description
 * RecyclerView, primary and secondary call-to-action labels, and a card with an icon and a label.
 * Both inflate overloads end in bind. bind looks up every child by id in a fixed order and either
 * returns a holder with the root and all seven child fields set, or throws NullPointerException
 * naming the first id it could not find. The class holds nothing but these final view references,
 * so one instance stays tied to one inflated view tree.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemAboutThisplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenuCta;

  @NonNull
  public final CardView rlMenuCta;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final NB_TextView tvMenuCtaTitle;

  @NonNull
  public final NB_TextView tvPrimaryCta;

  @NonNull
  public final NB_TextView tvSecondaryCta;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemAboutThisplaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMenuCta,
      @NonNull CardView rlMenuCta, @NonNull RecyclerView rvDescription,
      @NonNull NB_TextView tvMenuCtaTitle, @NonNull NB_TextView tvPrimaryCta,
      @NonNull NB_TextView tvSecondaryCta, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenuCta = ivMenuCta;
    this.rlMenuCta = rlMenuCta;
    this.rvDescription = rvDescription;
    this.tvMenuCtaTitle = tvMenuCtaTitle;
    this.tvPrimaryCta = tvPrimaryCta;
    this.tvSecondaryCta = tvSecondaryCta;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutThisplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutThisplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root; with attachToParent true, a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_about_thisplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutThisplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the earliest,
      // e.g. ivMenuCta before tvTitle.
      id = R.id.ivMenuCta;
      ImageView ivMenuCta = rootView.findViewById(id);
      if (ivMenuCta == null) {
        break missingId;
      }

      id = R.id.rlMenuCta;
      CardView rlMenuCta = rootView.findViewById(id);
      if (rlMenuCta == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      // This class only finds rvDescription; it sets no adapter or layout manager on it.
      RecyclerView rvDescription = rootView.findViewById(id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvMenuCtaTitle;
      NB_TextView tvMenuCtaTitle = rootView.findViewById(id);
      if (tvMenuCtaTitle == null) {
        break missingId;
      }

      id = R.id.tvPrimaryCta;
      NB_TextView tvPrimaryCta = rootView.findViewById(id);
      if (tvPrimaryCta == null) {
        break missingId;
      }

      id = R.id.tvSecondaryCta;
      NB_TextView tvSecondaryCta = rootView.findViewById(id);
      if (tvSecondaryCta == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout, matching the return type of
      // getRoot; bind on any other root type throws ClassCastException.
      return new ItemAboutThisplaceBinding((RelativeLayout) rootView, ivMenuCta, rlMenuCta,
          rvDescription, tvMenuCtaTitle, tvPrimaryCta, tvSecondaryCta, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
