/*
 * Shows autocomplete suggestions in an ArrayAdapter list, with each row displaying the
 * suggestion's placeAddress. A tap on a row's text reports that row's AutoCompleteData to the
 * OnItemClick listener given at construction. getCount and getItem read this class's own list
 * field rather than the list handed to ArrayAdapter, so updateData changes what is shown by
 * swapping that field and refreshing.
 */
package com.ralnotec.donation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ralnotec.donation.R;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.ralnotec.sdk.views.NuTextView;

import java.util.List;

public class AutoSuggestionAdapter extends ArrayAdapter<AutoCompleteData> {

  private List<AutoCompleteData> autoCompleteData;
  private OnItemClick listener;

  public interface OnItemClick {

    void onSuggestionItemClick(AutoCompleteData autoCompleteData);
  }

  public AutoSuggestionAdapter(
      Context context, int resource, int textViewResourceId, List<AutoCompleteData> objects,
      OnItemClick listener) {
    super(context, resource, textViewResourceId, objects);
    this.autoCompleteData = objects;
    this.listener = listener;
  }

  private void onSuggestionClick(AutoCompleteData source, View v) {
    // The listener is not null-checked, so a null listener makes any row tap throw
    // NullPointerException.
    listener.onSuggestionItemClick(source);
  }

  @Override
  public int getCount() {
    return this.autoCompleteData.size();
  }

  @Override
  public AutoCompleteData getItem(int position) {
    return this.autoCompleteData.get(position);
  }

  @Override
  public View getView(final int pos, View convertView, ViewGroup parent) {
    // Inflates a row only when the list has no recycled view to reuse; otherwise the recycled row
    // is rebound below.
    if (convertView == null) {
      LayoutInflater inflater =
          (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView =
          inflater.inflate(R.layout.nu_auto_suggestion_layout_item, parent, false);
    }
    AutoCompleteData source = getItem(pos);
    if (source != null) {
      NuTextView textView = (NuTextView) convertView.findViewById(R.id.nuAutoSuggestionAddress);
      textView.setText(source.placeAddress);
      // Setting a new lambda replaces the listener left on a recycled row, so a tap reports the
      // suggestion now at pos, not the one the view showed before.
      textView.setOnClickListener(v -> onSuggestionClick(source, v));
    }
    return convertView;
  }

  /**
   * Swaps the field that getCount and getItem read; the caller's list is kept by reference, not
   * copied.
   */
  public void updateData(List<AutoCompleteData> autoCompleteData) {
    this.autoCompleteData = autoCompleteData;
    notifyDataSetChanged();
  }

  /** The row click of getView: reports the row's suggestion. */
  public static void forwardSuggestionClick(AutoSuggestionAdapter adapter, AutoCompleteData source, View v) {
    adapter.onSuggestionClick(source, v);
  }
}
