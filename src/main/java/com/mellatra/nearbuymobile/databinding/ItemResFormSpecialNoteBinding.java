/*
 * Wraps the item_res_form_special_note layout, a RelativeLayout holding a single TextView, so
 * callers get the note view without a lookup of their own. bind checks only that one id, and
 * inflate always finishes through bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class ItemResFormSpecialNoteBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNote;

  private ItemResFormSpecialNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemResFormSpecialNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResFormSpecialNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_res_form_special_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResFormSpecialNoteBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id the error below can report is tv_note.
    missingId: {
      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      return new ItemResFormSpecialNoteBinding((RelativeLayout) rootView, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
