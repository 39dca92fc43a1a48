/*
 * Gives typed access to a table row layout with three text views for date, type and note. The
 * inflate overloads load the layout and hand its root to bind, which must find all three children
 * by id before it builds the binding. A caller holding an already inflated row can call bind
 * directly.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;

public final class LayoutTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView type;

  private LayoutTableRowBinding(@NonNull TableRow rootView, @NonNull TextView date,
      @NonNull TextView note, @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.note = note;
    this.type = type;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; adding the row by hand keeps the returned view
    // the row itself, which bind expects.
    View root = inflater.inflate(R.layout.layout_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order date, note, type, so when several are absent the error names
      // only the first, date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a TableRow fails here with ClassCastException rather than the
      // missing-view error.
      return new LayoutTableRowBinding((TableRow) rootView, date, note, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
